/*
 * Holds names grouped under string keys and turns that map into a list of key and list pairs, one
 * per section.
 */
package ru.callavik.pozdravleniya.app.net.models;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NameCategory {

	private Map<String, List<Name>> names;

	private Map<String, List<Name>> getNames() {
		return names;
	}

	public void setNames(Map<String, List<Name>> names) {
		this.names = names;
	}

	/**
	 * The names map must be set first. Pairs follow the map's key iteration order, and keys mapped
	 * to null are dropped, so {"A": [a], "B": null} yields only ("A", [a]).
	 */
	public List<Pair<String, List<Name>>> getNamesSections() {
		Map<String, List<Name>> mapNames = getNames();
		List<Pair<String, List<Name>>> sections = new ArrayList<>();
		for (String key : mapNames.keySet()) {
			List<Name> items = mapNames.get(key);
			if (items != null) {
				sections.add(new Pair<>(key, items));
			}
		}
		return sections;
	}

}
