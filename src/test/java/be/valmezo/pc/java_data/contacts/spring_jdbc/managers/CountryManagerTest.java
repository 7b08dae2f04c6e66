package be.valmezo.pc.java_data.contacts.spring_jdbc.managers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import be.valmezo.java_data.contacts.interfaces.beans.Country;
import be.valmezo.pc.java_data.contacts.TestDatabase;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CountryManagerTest {

    private CountryManager manager;

    @BeforeEach
    void setUp() {
        manager = new CountryManager(TestDatabase.emptied());
    }

    @Test
    void createsAndSavesCountry() {
        Country country = manager.createAndSaveCountry("BE", "Belgique");
        assertNotNull(country.getId());
        assertEquals("BE", country.getAbbreviation());
        assertEquals("Belgique", country.getName());
    }

    @Test
    void findsCountryByAbbreviation() {
        Country created = manager.createAndSaveCountry("FR", "France");
        Country found = manager.getCountryByAbbreviation("FR");
        assertEquals(created.getId(), found.getId());
        assertEquals("France", found.getName());
    }

    @Test
    void listsAllCountries() {
        manager.createAndSaveCountry("BE", "Belgique");
        manager.createAndSaveCountry("FR", "France");
        List<Country> countries = manager.getAllCountries();
        assertEquals(List.of("BE", "FR"), countries.stream().map(Country::getAbbreviation).sorted().toList());
    }

    @Test
    void findGivesNullForNullEmptyOrUnknownAbbreviation() {
        assertNull(manager.getCountryByAbbreviation(null));
        assertNull(manager.getCountryByAbbreviation(""));
        assertNull(manager.getCountryByAbbreviation("XX"));
    }

    @Test
    void createGivesNullForTakenAbbreviation() {
        manager.createAndSaveCountry("BE", "Belgique");
        assertNull(manager.createAndSaveCountry("BE", "Belgium"));
        assertEquals(1, manager.getAllCountries().size());
    }

}
