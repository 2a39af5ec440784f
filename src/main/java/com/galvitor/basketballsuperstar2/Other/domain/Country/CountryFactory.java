/*
 * Builds and owns a lookup table of Country objects keyed by three-letter code, then answers
 * lookups and random picks against it. The constructor fills the table through addCountries, which
 * sends each entry through addCountry. Code and name lookups, the flag list, random picks and the
 * weighted football pick all read that one shared map. tidyUp empties it, so every reader sees an
 * empty table until addCountries runs again.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Country;

import com.galvitor.basketballsuperstar2.Interfaces.Continents;
import com.galvitor.basketballsuperstar2.Models.Country;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Random;

/**
 * Holds no state besides the map, so separate instances keep independent tables, and an instance
 * is usable as soon as its constructor returns.
 */
public class CountryFactory {
	/**
	 * Keyed by the same code string passed to addCountry; being public, outside code can add or
	 * remove entries directly, and those changes show up in every lookup and random pick.
	 */
	public HashMap<String, Country> countries;
	
	public CountryFactory() {
		countries = new HashMap<>();
		// Fills the map at construction, so getCountry and the random pickers have data without
		// any further setup call.
		addCountries();
	}

	public void addCountries() {
		// Clearing first makes a repeat call rebuild the table from scratch instead of merging
		// with whatever was there, including entries added by callers.
		countries.clear();
		addCountry("AFG", "Afghanistan", Continents.EASTERN_ASIA);
		addCountry("AHO", "Netherlands Antilles", Continents.SOUTH_AMERICA);
		addCountry("ALB", "Albania", Continents.EUROPE);
		addCountry("ALG", "Algeria", Continents.AFRICA);
		addCountry("AND", "Andorra", Continents.EUROPE);
		addCountry("ANG", "Angola", Continents.AFRICA);
		addCountry("ANT", "Antigua and Barbuda", Continents.SOUTH_AMERICA);
		addCountry("ARG", "Argentina", Continents.SOUTH_AMERICA);
		addCountry("ARM", "Armenia", Continents.WESTERN_ASIA);
		addCountry("ARU", "Aruba", Continents.SOUTH_AMERICA);
		addCountry("ASA", "American Samoa", Continents.SOUTH_AMERICA);
		addCountry("AUS", "Australia", Continents.OCEANIA);
		addCountry("AUT", "Austria", Continents.EUROPE);
		addCountry("AZE", "Azerbaijan", Continents.WESTERN_ASIA);
		addCountry("BAH", "Bahamas", Continents.SOUTH_AMERICA);
		addCountry("BAN", "Bangladesh", Continents.EASTERN_ASIA);
		addCountry("BAR", "Barbados", Continents.SOUTH_AMERICA);
		addCountry("BDI", "Burundi", Continents.AFRICA);
		addCountry("BEL", "Belgium", Continents.EUROPE);
		addCountry("BEN", "Benin", Continents.AFRICA);
		addCountry("BER", "Bermuda", Continents.SOUTH_AMERICA);
		addCountry("BHU", "Bhutan", Continents.WESTERN_ASIA);
		addCountry("BIH", "Bosnia and Herzegovina", Continents.EUROPE);
		addCountry("BIZ", "Belize", Continents.SOUTH_AMERICA);
		addCountry("BLR", "Belarus", Continents.EUROPE);
		addCountry("BOL", "Bolivia", Continents.SOUTH_AMERICA);
		addCountry("BOT", "Botswana", Continents.SOUTH_AMERICA);
		addCountry("BRA", "Brazil", Continents.SOUTH_AMERICA);
		addCountry("BRN", "Bahrain", Continents.EASTERN_ASIA);
		addCountry("BRU", "Brunei", Continents.OCEANIA);
		addCountry("BUL", "Bulgaria", Continents.EUROPE);
		addCountry("BUR", "Burkina Faso", Continents.AFRICA);
		addCountry("CAF", "Central African Republic", Continents.AFRICA);
		addCountry("CAM", "Cambodia", Continents.AFRICA);
		addCountry("CAN", "Canada", Continents.NORTH_AMERICA);
		addCountry("CAY", "Cayman Islands", Continents.SOUTH_AMERICA);
		addCountry("CGO", "Republic of the Congo", Continents.AFRICA);
		addCountry("CHA", "Chad", Continents.SOUTH_AMERICA);
		addCountry("CHI", "Chile", Continents.SOUTH_AMERICA);
		addCountry("CHN", "China", Continents.EASTERN_ASIA);
		addCountry("CIV", "Cote d'Ivoire", Continents.AFRICA);
		addCountry("CMR", "Cameroon", Continents.AFRICA);
		addCountry("COD", "Democratic Republic of the Congo", Continents.AFRICA);
		addCountry("COK", "Cook Islands", Continents.OCEANIA);
		addCountry("COL", "Colombia", Continents.SOUTH_AMERICA);
		addCountry("COM", "Comoros", Continents.AFRICA);
		addCountry("CPV", "Cape Verde", Continents.AFRICA);
		addCountry("CRC", "Costa Rica", Continents.SOUTH_AMERICA);
		addCountry("CRO", "Croatia", Continents.EUROPE);
		addCountry("CUB", "Cuba", Continents.NORTH_AMERICA);
		addCountry("CYP", "Cyprus", Continents.WESTERN_ASIA);
		addCountry("CZE", "Czech Republic", Continents.EUROPE);
		addCountry("DEN", "Denmark", Continents.EUROPE);
		addCountry("DJI", "Djibouti", Continents.AFRICA);
		addCountry("DMA", "Dominica", Continents.NORTH_AMERICA);
		addCountry("DOM", "Dominican Republic", Continents.NORTH_AMERICA);
		addCountry("ECU", "Ecuador", Continents.SOUTH_AMERICA);
		addCountry("EGY", "Egypt", Continents.AFRICA);
		addCountry("ENG", "England", Continents.EUROPE);
		addCountry("ERI", "Eritrea", Continents.AFRICA);
		addCountry("ESA", "El Salvador", Continents.SOUTH_AMERICA);
		addCountry("ESP", "Spain", Continents.EUROPE);
		addCountry("EST", "Estonia", Continents.EUROPE);
		addCountry("ETH", "Ethiopia", Continents.AFRICA);
		addCountry("FIJ", "Fiji", Continents.OCEANIA);
		addCountry("FIN", "Finland", Continents.EUROPE);
		addCountry("FRA", "France", Continents.EUROPE);
		addCountry("FSM", "Micronesia", Continents.OCEANIA);
		addCountry("GAB", "Gabon", Continents.AFRICA);
		addCountry("GAM", "Gambia", Continents.AFRICA);
		addCountry("GBS", "Guinea-Bissau", Continents.AFRICA);
		addCountry("GEO", "Georgia", Continents.WESTERN_ASIA);
		addCountry("GEQ", "Equatorial Guinea", Continents.AFRICA);
		addCountry("GER", "Germany", Continents.EUROPE);
		addCountry("GHA", "Ghana", Continents.AFRICA);
		addCountry("GRE", "Greece", Continents.EUROPE);
		addCountry("GRN", "Grenada",  Continents.SOUTH_AMERICA);
		addCountry("GUA", "Guatemala", Continents.SOUTH_AMERICA);
		addCountry("GUI", "Guinea", Continents.AFRICA);
		addCountry("GUM", "Guam", Continents.OCEANIA);
		addCountry("GUY", "Guyana", Continents.SOUTH_AMERICA);
		addCountry("HAI", "Haiti", Continents.SOUTH_AMERICA);
		addCountry("HKG", "Hong Kong", Continents.EASTERN_ASIA);
		addCountry("HON", "Honduras", Continents.SOUTH_AMERICA);
		addCountry("HUN", "Hungary", Continents.EUROPE);
		addCountry("INA", "Indonesia", Continents.WESTERN_ASIA);
		addCountry("IND", "India", Continents.EASTERN_ASIA);
		addCountry("IRI", "Iran", Continents.EASTERN_ASIA);
		addCountry("IRL", "Ireland", Continents.EUROPE);
		addCountry("IRQ", "Iraq", Continents.WESTERN_ASIA);
		addCountry("ISL", "Iceland", Continents.EUROPE);
		addCountry("ISR", "Israel", Continents.WESTERN_ASIA);
		addCountry("ISV", "United States Virgin Islands", Continents.SOUTH_AMERICA);
		addCountry("ITA", "Italy", Continents.EUROPE);
		addCountry("IVB", "British Virgin Islands", Continents.SOUTH_AMERICA);
		addCountry("JAM", "Jamaica", Continents.NORTH_AMERICA);
		addCountry("JOR", "Jordan", Continents.WESTERN_ASIA);
		addCountry("JPN", "Japan", Continents.EASTERN_ASIA);
		addCountry("KAZ", "Kazakhstan", Continents.EASTERN_ASIA);
		addCountry("KEN", "Kenya", Continents.AFRICA);
		addCountry("KGZ", "Kyrgyzstan", Continents.EASTERN_ASIA);
		addCountry("KIR", "Kiribati", Continents.OCEANIA);
		addCountry("KOR", "South Korea", Continents.EASTERN_ASIA);
		addCountry("KSA", "Saudi Arabia", Continents.EASTERN_ASIA);
		addCountry("KUW", "Kuwait", Continents.WESTERN_ASIA);
		addCountry("LAO", "Laos", Continents.EASTERN_ASIA);
		addCountry("LAT", "Latvia", Continents.EUROPE);
		addCountry("LBA", "Libya", Continents.WESTERN_ASIA);
		addCountry("LBR", "Liberia", Continents.AFRICA);
		addCountry("LCA", "Saint Lucia", Continents.NORTH_AMERICA);
		addCountry("LES", "Lesotho", Continents.AFRICA);
		addCountry("LIB", "Lebanon", Continents.AFRICA);
		addCountry("LIE", "Liechtenstein", Continents.EUROPE);
		addCountry("LTU", "Lithuania", Continents.EUROPE);
		addCountry("LUX", "Luxembourg", Continents.EUROPE);
		addCountry("MAD", "Madagascar", Continents.AFRICA);
		addCountry("MAR", "Morocco", Continents.AFRICA);
		addCountry("MAS", "Malaysia", Continents.EASTERN_ASIA);
		addCountry("MAW", "Malawi", Continents.AFRICA);
		addCountry("MDA", "Moldova", Continents.EUROPE);
		addCountry("MDV", "Maldives", Continents.EASTERN_ASIA);
		addCountry("MEX", "Mexico", Continents.SOUTH_AMERICA);
		addCountry("MGL", "Mongolia", Continents.EASTERN_ASIA);
		addCountry("MHL", "Marshall Islands", Continents.OCEANIA);
		addCountry("MKD", "Macedonia", Continents.EUROPE);
		addCountry("MLI", "Mali", Continents.AFRICA);
		addCountry("MLT", "Malta", Continents.EUROPE);
		addCountry("MNE", "Montenegro", Continents.EUROPE);
		addCountry("MON", "Monaco", Continents.EUROPE);
		addCountry("MOZ", "Mozambique", Continents.AFRICA);
		addCountry("MRI", "Mauritius", Continents.AFRICA);
		addCountry("MTN", "Mauritania", Continents.AFRICA);
		addCountry("MYA", "Myanmar", Continents.WESTERN_ASIA);
		addCountry("NAM", "Namibia", Continents.AFRICA);
		addCountry("NCA", "Nicaragua", Continents.SOUTH_AMERICA);
		addCountry("NED", "Netherlands", Continents.EUROPE);
		addCountry("NEP", "Nepal", Continents.WESTERN_ASIA);
		addCountry("NGR", "Nigeria", Continents.AFRICA);
		addCountry("NIG", "Niger", Continents.AFRICA);
		addCountry("NIR", "Northern Ireland", Continents.EUROPE);
		addCountry("NOR", "Norway", Continents.EUROPE);
		addCountry("NRU", "Nauru", Continents.OCEANIA);
		addCountry("NZL", "New Zealand", Continents.OCEANIA);
		addCountry("OMA", "Oman", Continents.WESTERN_ASIA);
		addCountry("PAK", "Pakistan", Continents.EASTERN_ASIA);
		addCountry("PAN", "Panama", Continents.SOUTH_AMERICA);
		addCountry("PAR", "Paraguay", Continents.SOUTH_AMERICA);
		addCountry("PER", "Peru", Continents.SOUTH_AMERICA);
		addCountry("PHI", "Philippines", Continents.EASTERN_ASIA);
		addCountry("PLE", "Palestine", Continents.WESTERN_ASIA);
		addCountry("PLW", "Palau", Continents.OCEANIA);
		addCountry("PNG", "Papua New Guinea", Continents.OCEANIA);
		addCountry("POL", "Poland", Continents.EUROPE);
		addCountry("POR", "Portugal", Continents.EUROPE);
		addCountry("PRK", "North Korea", Continents.EASTERN_ASIA);
		addCountry("PUR", "Puerto Rico", Continents.SOUTH_AMERICA);
		addCountry("QAT", "Qatar", Continents.WESTERN_ASIA);
		addCountry("ROU", "Romania", Continents.EUROPE);
		addCountry("RSA", "South Africa", Continents.AFRICA);
		addCountry("RUS", "Russia", Continents.EUROPE);
		addCountry("RWA", "Rwanda", Continents.AFRICA);
		addCountry("SAM", "Samoa", Continents.OCEANIA);
		addCountry("SCO", "Scotland", Continents.EUROPE);
		addCountry("SEN", "Senegal", Continents.AFRICA);
		addCountry("SEY", "Seychelles", Continents.AFRICA);
		addCountry("SGP", "Singapore", Continents.EASTERN_ASIA);
		addCountry("SKN", "Saint Kitts and Nevis", Continents.SOUTH_AMERICA);
		addCountry("SLE", "Sierra Leone", Continents.AFRICA);
		addCountry("SLO", "Slovenia", Continents.EUROPE);
		addCountry("SMR", "San Marino", Continents.EUROPE);
		addCountry("SOL", "Solomon Islands", Continents.OCEANIA);
		addCountry("SOM", "Somalia", Continents.AFRICA);
		addCountry("SRB", "Serbia", Continents.EUROPE);
		addCountry("SRI", "Sri Lanka", Continents.AFRICA);
		addCountry("STP", "Sao Tome and Principe", Continents.AFRICA);
		addCountry("SUD", "Sudan", Continents.AFRICA);
		// Two codes carry the same name here, so getCountryByName("Switzerland") returns whichever
		// of the two HashMap iteration reaches first, and that order is not fixed by this code.
		addCountry("SUI", "Switzerland", Continents.EUROPE);
		addCountry("SWI", "Switzerland", Continents.EUROPE);
		addCountry("SUR", "Suriname", Continents.SOUTH_AMERICA);
		addCountry("SVK", "Slovakia", Continents.EUROPE);
		addCountry("SWE", "Sweden", Continents.EUROPE);
		addCountry("SWZ", "Swaziland", Continents.AFRICA);
		addCountry("SYR", "Syria", Continents.WESTERN_ASIA);
		addCountry("TAN", "Tanzania", Continents.AFRICA);
		addCountry("TGA", "Tonga", Continents.AFRICA);
		addCountry("THA", "Thailand", Continents.EASTERN_ASIA);
		addCountry("TJK", "Tajikistan", Continents.EASTERN_ASIA);
		addCountry("TKM", "Turkmenistan", Continents.EASTERN_ASIA);
		addCountry("TLS", "Timor-Leste", Continents.EASTERN_ASIA);
		addCountry("TOG", "Togo", Continents.AFRICA);
		addCountry("TPE", "Republic of China", Continents.EASTERN_ASIA);
		addCountry("TRI", "Trinidad and Tobago", Continents.AFRICA);
		addCountry("TUN", "Tunisia", Continents.AFRICA);
		addCountry("TUR", "Turkey", Continents.WESTERN_ASIA);
		addCountry("TUV", "Tuvalu", Continents.OCEANIA);
		addCountry("TWN", "Taiwan", Continents.OCEANIA);
		addCountry("UAE", "United Arab Emirates", Continents.WESTERN_ASIA);
		addCountry("UGA", "Uganda", Continents.AFRICA);
		addCountry("UKR", "Ukraine", Continents.EUROPE);
		addCountry("URU", "Uruguay", Continents.SOUTH_AMERICA);
		addCountry("USA", "United States", Continents.NORTH_AMERICA);
		addCountry("UZB", "Uzbekistan", Continents.EASTERN_ASIA);
		addCountry("VAN", "Vanuatu", Continents.OCEANIA);
		addCountry("VEN", "Venezuela", Continents.SOUTH_AMERICA);
		addCountry("VIE", "Vietnam", Continents.EASTERN_ASIA);
		addCountry("VIN", "Saint Vincent and the Grenadines", Continents.SOUTH_AMERICA);
		addCountry("WAL", "Wales", Continents.EUROPE);
		addCountry("YEM", "Yemen", Continents.WESTERN_ASIA);
		addCountry("ZAM", "Zambia", Continents.AFRICA);
		addCountry("ZIM", "Zimbabwe", Continents.AFRICA);
		addCountry("FRO", "Faroe Islands", Continents.EUROPE);
	}
	
	/**
	 * Wraps the arguments in a new Country; note the Country constructor takes name before code,
	 * the reverse of this method's parameters.
	 */
	public void addCountry(String code, String name, Continents continent) {
		Country country = new Country(name, code, continent);
		// HashMap.put replaces any earlier entry under the same code, so a repeated code keeps
		// only the last call's name and continent.
		countries.put(code, country);	
	}
	
	/**
	 * Returns the map's keys, which are country codes, presumably used as flag file base names;
	 * the list is a fresh copy, so callers may modify it without touching the map.
	 */
	public ArrayList<String> getAllFlagsFilenames(boolean sorted) {
		ArrayList<String> flags = new ArrayList<>(countries.keySet());
		// Unsorted output follows HashMap iteration order, which is not alphabetical and can
		// differ as the map grows or changes.
		if (!sorted)
			return flags;

		// Natural String ordering; codes are all upper-case letters, so this is plain alphabetical
		// order, e.g. "AFG" before "AHO" because 'F' sorts before 'H'.
		Comparator<String> c = (Comparator<String>) (s1, s2) -> s1.compareTo(s2);
		flags.sort(c);
		return flags;
	}

	/**
	 * Scans every entry and compares each Country's code field instead of calling
	 * countries.get(code), so the cost grows linearly with the table; returns null when no entry
	 * matches.
	 */
	public Country getCountry(String code) {		
		for (String key : countries.keySet()) {
			if (countries.get(key).code.equals(code)) {
				return countries.get(key);
			}
		}
		return null;
	}
	
	/**
	 * Same linear scan as getCountry, matched on the exact, case-sensitive name; returns the first
	 * hit in iteration order, or null if none.
	 */
	public Country getCountryByName(String name) {		
		for (String key : countries.keySet()) {
			if (countries.get(key).name.equals(name)) {
				return countries.get(key);
			}
		}
		return null;
	}

	/**
	 * Builds a new list on each call, so a caller may shuffle or trim it without affecting later
	 * calls; feeds the 0.4 branch of getRandomCountryFootballBased.
	 */
	public ArrayList<String> getPrimaryFootyNationalities() {
		return new ArrayList<>(Arrays.asList(
				"ARG",
				"BRA",
				"ENG",
				"ESP",
				"FRA",
				"GER",
				"ITA",
				"NED",
				"POR"
		));
	}

	/**
	 * Picks uniformly from all stored countries; with an empty map, for example after tidyUp,
	 * nextInt(0) throws IllegalArgumentException.
	 */
	public Country getRandomCountry() {
		ArrayList<Country> a = new ArrayList<>(countries.values());
		// A new Random seeded with the current millisecond is made on every call, so two calls
		// inside the same millisecond with an unchanged map return the same country.
		return a.get(new Random(System.currentTimeMillis()).nextInt(a.size()));
	}

	// favours the primary, then the secondary football nations over any other country
	public Country getRandomCountryFootballBased() {
		// One draw selects the branch: values up to 0.4 use the primary list, values above 0.4 up
		// to 0.8 use the secondary list, anything higher takes any stored country. Example: 0.55
		// fails the first test and passes the second, so a secondary code is drawn.
		float rand = HelperMaths.randomFloat0to1();
		String code;
		if (rand <= 0.4f) {
			code = HelperMaths.getRandomElement(getPrimaryFootyNationalities());
		} else if (rand <= 0.8f) {
			// The secondary list holds both "SUI" and "SWI", which map to the same name, so
			// Switzerland is drawn twice as often as any other single code in this branch.
			code = HelperMaths.getRandomElement(getSecondaryFootyNationalities());
		} else {
			Country country = getRandomCountry();
			code = country.code;
		}

		// List codes are resolved through the map only here; a listed code with no map entry, such
		// as "JAP", gives null at this point.
		Country country = countries.get(code);
		// A missing code falls back to a uniform pick over the whole table, so the method returns
		// null only if getRandomCountry itself could, and it throws instead when the map is empty.
		return country == null ? getRandomCountry() : country;
	}

	/**
	 * Also rebuilt on each call; 35 codes feed the branch for draws above 0.4 and up to 0.8, and
	 * only codes present as map keys survive the lookup unchanged.
	 */
	public ArrayList<String> getSecondaryFootyNationalities() {
		return new ArrayList<>(Arrays.asList(
				"AUS",
				"AUT",
				"BEL",
				"BIH",
				"CHI",
				"CHN",
				"CMR",
				"CRO",
				"CZE",
				"DEN",
				"EST",
				"FIN",
				"GRE",
				"IRL",
				"ISL",
				"JAP",
				"KOR",
				"MEX",
				"NGR",
				"NIR",
				"NOR",
				"POL",
				"ROU",
				"RUS",
				"SCO",
				"SEN",
				"SRB",
				"SUI",
				"SWI",
				"SWE",
				"TUR",
				"UKR",
				"URU",
				"USA",
				"WAL"
		));
	}

	/**
	 * Reports whether a code is one of the four codes tested below, optionally counting "IRL" as
	 * well when ier is true. Example: ("IRL", false) gives false, ("IRL", true) gives true,
	 * ("WAL", either) gives true.
	 */
	public boolean isGBR(String countryCode, boolean ier) {
		// Checked first so the ier flag only ever widens the result; a null countryCode throws
		// NullPointerException in either check because equals is called on it.
		if (ier && countryCode.equals("IRL")) {
			return true;
		}

		// Compares exact upper-case strings, so "sco" returns false; the map is not consulted, so
		// the answer does not depend on which countries are stored.
		return countryCode.equals("SCO") || countryCode.equals("ENG") || countryCode.equals("NIR") || countryCode.equals("WAL");
	}

	/**
	 * After this, getCountry and getCountryByName return null, getAllFlagsFilenames returns an
	 * empty list and the random pickers throw, until addCountries is called again.
	 */
	public void tidyUp() {
		countries.clear();
	}
}
