/*
 * Tests CountryManager on its own on an emptied database. A created country is found again by its
 * abbreviation with the same id, and both saved countries are listed. Null comes back for a null,
 * empty or unknown abbreviation, and when creating an abbreviation that already exists.
 */
package be.valmezo.pc.java_data.contacts.spring_jdbc.managers;

import static org.junit.jupiter.api.Assertions.*;

import be.valmezo.java_data.contacts.interfaces.beans.Country;
import be.valmezo.pc.java_data.contacts.TestDatabase;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CountryManagerTest {

    private CountryManager manager;

    @BeforeEach
    void setUp() {
        manager = new CountryManager(TestDatabase.emptied());
    }

    @Test
    void createsAndFindsCountryByAbbreviation() {
        Country created = manager.createAndSaveCountry("FR", "France");
        Country found = manager.getCountryByAbbreviation("FR");
        assertEquals(created.getId(), found.getId());
        assertEquals("France", found.getName());
    }

    @Test
    void listsAllCountries() {
        manager.createAndSaveCountry("BE", "Belgique");
        manager.createAndSaveCountry("FR", "France");
        assertEquals(2, manager.getAllCountries().size());
    }

    @Test
    void givesNullForEmptyUnknownOrTakenAbbreviation() {
        assertNull(manager.getCountryByAbbreviation(null));
        assertNull(manager.getCountryByAbbreviation(""));
        assertNull(manager.getCountryByAbbreviation("XX"));
        manager.createAndSaveCountry("BE", "Belgique");
        // The same abbreviation with another name is still refused, so the abbreviation alone
        // decides.
        assertNull(manager.createAndSaveCountry("BE", "Belgium"));
    }

}
