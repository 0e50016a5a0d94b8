/*
 * Holds the fixed list of practitioners and two filters over it. getListPraticiensByCountry scans
 * the whole list. getListPraticiensByCity scans whatever list it is given, such as a country's
 * result. Both build new lists that keep the input order and match with case-sensitive
 * String.equals, so "France" matches nothing and a value with no match gives an empty list.
 */
package com.draneria.massagehaptoappli.custom;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A practitioner of the finder, with the list the app ships. The country is one of the entries of
 * countries_array and the city one of that country's cities array.
 */
public class Praticien {
    private String name;
    private String city;
    /**
     * There is no getter for the country; only the country filter reads it.
     */
    private String country;

    /**
     * Arrays.asList gives a fixed-size list: set works, but add or remove throws
     * UnsupportedOperationException.
     */
    private static final List<Praticien> PRATICIENS = Arrays.asList(
            new Praticien("Claire Martin", "Paris", "FRANCE"),
            new Praticien("Paul Durand", "Lyon", "FRANCE"),
            new Praticien("Anne Leroy", "Lyon", "FRANCE"),
            new Praticien("Jonas Weber", "Berlin", "ALLEMAGNE"),
            new Praticien("Marie Hoarau", "Saint-Denis", "LA REUNION"),
            new Praticien("Luc Favre", "Genève", "SUISSE"),
            new Praticien("Rose Bélair", "Pointe-à-Pitre", "GUADELOUPE"),
            new Praticien("Bram de Vries", "Amsterdam", "PAYS-BAS"),
            new Praticien("Sofía Díaz", "Buenos Aires", "ARGENTINE"),
            new Praticien("Lucie Peeters", "Bruxelles", "BELGIQUE"),
            new Praticien("Pablo Ruiz", "Madrid", "ESPAGNE"),
            new Praticien("Giulia Rossi", "Rome", "ITALIE"),
            new Praticien("Noa Levi", "Tel Aviv", "ISRAEL"),
            new Praticien("Emma Brown", "New York", "USA"));

    public Praticien(String name, String city, String country) {
        this.name = name;
        this.city = city;
        this.country = country;
    }

    public String getName() {
        return name;
    }

    public String getCity() {
        return city;
    }

    public static List<Praticien> getAllPraticiens() {
        // The list returned is the shared one itself. Sorting it would change the order that every
        // later call sees.
        return PRATICIENS;
    }

    /** Returns a new list, which the caller may sort. */
    public static ArrayList<Praticien> getListPraticiensByCountry(String country) {
        ArrayList<Praticien> praticiens = new ArrayList<>();
        for (Praticien praticien : PRATICIENS) {
            // equals is called on the stored country, so a null argument matches nothing rather
            // than throwing. For "FRANCE" the result is Claire Martin, Paul Durand and Anne Leroy,
            // in that order.
            if (praticien.country.equals(country)) {
                praticiens.add(praticien);
            }
        }
        return praticiens;
    }

    public static List<Praticien> getListPraticiensByCity(List<Praticien> praticiens, String city) {
        List<Praticien> praticiensByCity = new ArrayList<>();
        for (Praticien praticien : praticiens) {
            // For example, the FRANCE result filtered on "Lyon" gives Paul Durand and Anne Leroy.
            if (praticien.city.equals(city)) {
                praticiensByCity.add(praticien);
            }
        }
        return praticiensByCity;
    }
}
