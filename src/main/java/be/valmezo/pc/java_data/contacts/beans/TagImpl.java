/*
 * Holds one tag row with its id and its text value. TagManager matches on the value so that it can
 * reuse an existing tag instead of inserting it again.
 */
package be.valmezo.pc.java_data.contacts.beans;

import be.valmezo.java_data.contacts.interfaces.beans.Tag;

/**
 * A simple Tag bean, filled by the row mappers.
 *
 */
public class TagImpl implements Tag {

    /*##################################*/
    /* ATTRIBUTES                   */
    /*##################################*/

    private Integer id;
    private String value;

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
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
