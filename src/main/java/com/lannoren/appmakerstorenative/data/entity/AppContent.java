package com.lannoren.appmakerstorenative.data.entity;

import com.lannoren.appmakerstorenative.data.DataStore;

import java.util.List;

/**
 * The app's content as the app service sends it: its version and its gadgets.
 */
public class AppContent {
    private int version;
    private List<DataStore.Gadget> gadgets;

    public int getVersion() {
        return version;
    }

    public List<DataStore.Gadget> getGadgets() {
        return gadgets;
    }
}
