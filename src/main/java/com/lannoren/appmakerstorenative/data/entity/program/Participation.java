package com.lannoren.appmakerstorenative.data.entity.program;

import com.google.gson.annotations.SerializedName;

/**
 * The step of a program that the app's user has reached, as the app service returns it.
 */
public class Participation {
    @SerializedName("program_id")
    public long programId;
    public int step;
}
