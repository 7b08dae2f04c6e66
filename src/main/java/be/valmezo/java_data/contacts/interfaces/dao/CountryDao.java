package be.valmezo.java_data.contacts.interfaces.dao;

import be.valmezo.java_data.contacts.interfaces.beans.Country;

import java.util.List;

/**
 * To manage Countries via a database
 *
 */
public interface CountryDao {

    /**
     * @return The country which has this abbreviation if exists, null otherwise.
     */
    Country getCountryByAbbreviation(String abbreviation);

    /**
     * @return The list of every country in the database. May be empty.
     */
    List<? extends Country> getAllCountries();

    /**
     * @param abbreviation Can't be null or empty, neither can be the name by the way (and of course it must be unique).
     * @return the newly created country if successful, null if not or if a country with this abbreviation already exists.
     */
    Country createAndSaveCountry(String abbreviation, String name);

}
