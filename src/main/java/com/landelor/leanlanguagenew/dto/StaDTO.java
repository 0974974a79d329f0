package com.landelor.leanlanguagenew.dto;

import java.io.Serializable;

/**
 * Practice stats of one topic: the stars (0 to 5) per mode and the count of sessions without a
 * mistake.
 */
public class StaDTO implements Serializable {
    public int cateId;
    public int listening;
    public int speaking;
    public int reading;
    public int writing;
    public int mistake;
}
