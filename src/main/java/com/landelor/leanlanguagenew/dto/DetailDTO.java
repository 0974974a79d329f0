package com.landelor.leanlanguagenew.dto;

import java.io.Serializable;

/**
 * One row of the content database: a word or phrase (cateId = its topic) or, from
 * ContentDatabase.getTopics(), a topic itself (cateId 0). text is in the learning language, pinyin its romanisation; the raw sound of
 * a word is "au" + audio.
 */
public class DetailDTO implements Serializable {
    public int id;
    public int cateId;
    public String english;
    // The learning language of text (the string language_need_learn).
    public String language;
    public String text;
    public String pinyin;
    public String audio;
    // Topics only: number of words and the sum of the practice stars.
    public int count;
    public int point;
}
