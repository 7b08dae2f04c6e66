/*
 * Holds one country row as the row mappers read it: an id, the abbreviation that ContactManager
 * looks countries up by and filters contacts on, and a display name. The fields start null and are
 * set only through the setters.
 */
package be.valmezo.pc.java_data.contacts.beans;

import be.valmezo.java_data.contacts.interfaces.beans.Country;

/**
 * A simple Country bean, filled by the row mappers.
 *
 */
public class CountryImpl implements Country {

    /*##################################*/
    /* ATTRIBUTES                   */
    /*##################################*/

    private Integer id;
    /**
     * This is the key that callers pass in to find a country, such as "BE" in the tests.
     */
    private String abbreviation;
    private String name;

    /*##################################*/
    /* GETTERS & SETTERS                   */
    /*##################################*/

    @Override
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    @Override
    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
