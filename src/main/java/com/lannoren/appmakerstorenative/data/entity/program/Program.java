package com.lannoren.appmakerstorenative.data.entity.program;

/**
 * A loyalty program, with the gadget that it is attached to.
 */
public class Program {
    public long id;
    public Long attachedGadgetId;
    public String attachedGadgetKey;
}
