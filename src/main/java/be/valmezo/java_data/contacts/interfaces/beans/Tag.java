package be.valmezo.java_data.contacts.interfaces.beans;

/**
 * Represents a tag with it's basic properties
 *
 */
public interface Tag {

    /*##################################*/
    /* ATTRIBUTES                       */
    /*##################################*/

    /**
     * @return The Tag's id.
     */
    Integer getId();

    /**
     * @return The Tag's value.
     */
    String getValue();

}
