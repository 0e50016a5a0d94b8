package com.draneria.massagehaptoappli.custom;

/**
 * One massage of the home screen list: its name, its description and the name of its background
 * drawable.
 */
public class Massage {
    private String name;
    private String description;
    /**
     * The name of a drawable, looked up by MassageListAdapter. It is not checked here.
     */
    private String fond;

    public Massage(String name, String description, String fond) {
        this.name = name;
        this.description = description;
        this.fond = fond;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getFond() {
        return fond;
    }
}
