/*
 * Reads and inserts rows of the pays table through a JdbcTemplate and turns each row into a
 * Country with the CountryRowMapper built in the constructor. Every select aliases its columns to
 * the mapper's three column names, so the SQL text and the mapper must stay in step.
 * createAndSaveCountry looks the abbreviation up before inserting and reads the row back
 * afterwards. Failures are printed and turned into null or an empty list rather than thrown.
 */
package be.valmezo.pc.java_data.contacts.spring_jdbc.managers;

import be.valmezo.java_data.contacts.interfaces.beans.Country;
import be.valmezo.java_data.contacts.interfaces.dao.CountryDao;
import be.valmezo.pc.java_data.contacts.spring_jdbc.mappers.CountryRowMapper;

import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * A Country manager using Spring JDBC, always uses sql prepared statements
 *
 */
public class CountryManager implements CountryDao {

    /*##################################*/
    /* ATTRIBUTES                   */
    /*##################################*/

    /** The Object which will interact with the database. */
    protected JdbcTemplate jdbcTemplate;
    /** The mapper which will transform the result sets into countries. */
    protected CountryRowMapper countryRowMapper;

    /*##################################*/
    /* CONSTRUCTORS                 */
    /*##################################*/

    public CountryManager(DataSource dataSource){
        this.jdbcTemplate = new JdbcTemplate(dataSource);
        // These labels are substituted into every select below as column aliases, and mapRow reads
        // each row by the same labels.
        this.countryRowMapper = new CountryRowMapper("country_id", "country_abbreviation", "country_name");
    }

    /*##################################*/
    /* INTERFACE METHODS                   */
    /*##################################*/

    @Override
    public Country getCountryByAbbreviation(String abbreviation) {
        Country country = null;
        // A null or empty abbreviation skips the query entirely and returns null.
        if (abbreviation != null && !abbreviation.isEmpty()) {
            String sql = String.format("select p.id as %s, p.abreviation as %s, p.nom as %s from pays p where p.abreviation = ?",
                    this.countryRowMapper.idColumn, this.countryRowMapper.abbreviationColumn, this.countryRowMapper.nameColumn);
            try {
                // queryForObject throws EmptyResultDataAccessException when no row matches, so an
                // unknown abbreviation returns null; any other failure is printed and also returns
                // null.
                country = this.jdbcTemplate.queryForObject(sql, this.countryRowMapper, abbreviation);
            } catch (EmptyResultDataAccessException e) {
                // Result not found, do nothing. Means this country is not in the DB.
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return country;
    }

    @Override
    public List<Country> getAllCountries() {
        // Starts empty so that a failed query still returns an empty list instead of null.
        List<Country> countries = new ArrayList<>();
        String sql = String.format("select p.id as %s, p.abreviation as %s, p.nom as %s from pays p",
                this.countryRowMapper.idColumn, this.countryRowMapper.abbreviationColumn, this.countryRowMapper.nameColumn);

        try {
            countries = this.jdbcTemplate.query(sql, this.countryRowMapper);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return countries;
    }

    @Override
    public Country createAndSaveCountry(String abbreviation, String name) {
        Country country = null;
        // The insert runs only when both values are non-empty and no country already has this
        // abbreviation; otherwise the result is null.
        if (abbreviation != null && !abbreviation.isEmpty() && name != null && !name.isEmpty()
                && this.getCountryByAbbreviation(abbreviation) == null)  {
            try {
                this.jdbcTemplate.update("insert into pays(abreviation, nom) values(?, ?)", abbreviation, name);
                // The update gives back only a row count, so the new row is read back by
                // abbreviation to return a Country that carries the id the database assigned.
                country = this.getCountryByAbbreviation(abbreviation);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return country;
    }

}
