package com.landelor.leanlanguagenew.dto;

import java.io.Serializable;

/**
 * One letter of the alphabet; audio is the raw sound's name. type 0 is a consonant, 1 a vowel.
 */
public class HangulDTO implements Serializable {
    public int id;
    public String letter;
    public String roman;
    public String audio;
    public int type;
}
