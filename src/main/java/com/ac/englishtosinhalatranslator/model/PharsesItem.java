/*
 * Holds one phrase category's id and display name, both kept as strings.
 */
package com.ac.englishtosinhalatranslator.model;

/**
 * A phrase category.
 */
public class PharsesItem {
    public String id;
    public String name;

    public PharsesItem(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
