package be.valmezo.java_data.contacts.interfaces.beans;

/**
 * Represents a country with it's basic properties
 *
 */
public interface Country {

//--------------------------------------------------------------------------------------------------------------------
//--- ATTRIBUTES ---------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------------------------

    /**
     * @return The country's id.
     */
    public Integer getId();

    /**
     * @return The country's abbreviation.
     */
    public String getAbbreviation();

    /**
     * @return The country's name.
     */
    public String getName();

}
