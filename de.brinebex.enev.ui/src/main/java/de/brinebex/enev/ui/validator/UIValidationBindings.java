/*
 * Keeps validators, bindings and table validators in three maps, each keyed by the same part
 * object, so everything registered for one part can be looked up or dropped together. The add
 * methods create the list for a part on first use and append after that, and the remove methods
 * clear either one part's entries or everything. The getters hand out the maps themselves rather
 * than copies, so changes made through them show up here.
 */
package de.brinebex.enev.ui.validator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Singleton;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.e4.core.di.annotations.Creatable;

/**
 * Contains indexed validators and bindings.
 */
@Creatable
@Singleton
public class UIValidationBindings {
	private HashMap<Object, List<IValidator>> validators = new HashMap<Object, List<IValidator>>();
	private HashMap<Object, List<IBinding>> bindings;
	
	/**
	 * Two levels: part, then table, then that table's validators; calling addTableValidator(p, t,
	 * v) twice gives {p: {t: [v, v]}}.
	 */
	private final HashMap<Object, HashMap<Object, List<Object>>> tableValidators = new HashMap<Object, HashMap<Object,List<Object>>>();

	public UIValidationBindings() {
		bindings = new HashMap<Object, List<IBinding>>();
		
	}

	/**
	 * Returns the live map, not a copy.
	 */
	public HashMap<Object, List<IValidator>> getEnEVDataValidators() {
		return validators;
	}

	public HashMap<Object, HashMap<Object, List<Object>>> getTableValidators() {
		return tableValidators;
	}

	public HashMap<Object, List<IBinding>> getBindings() {
		return bindings;
	}


	public void addDataValidator(Object enevDataBasePart, IValidator validator) {
		// putIfAbsent only creates the list on the first add for a part, so later calls append and
		// duplicates are kept.
		validators.putIfAbsent(enevDataBasePart, new ArrayList<>());
		validators.get(enevDataBasePart).add(validator);
	}
	
	public void addDataBinding(Object enevDataBasePart, IBinding binding) {
		bindings.putIfAbsent(enevDataBasePart, new LinkedList<IBinding>());
		bindings.get(enevDataBasePart).add(binding);
	}
	
	/**
	 * Only valid for a part that already has bindings; otherwise get returns null and the call
	 * throws NullPointerException. List.remove drops the first equal binding only.
	 */
	public void removeDataBinding(final Object enEVDataBasePart, IBinding binding) {
		bindings.get(enEVDataBasePart).remove(binding);
	}
	
	public void addTableValidator(Object enevD, Object table, Object validator) {
		tableValidators.putIfAbsent(enevD, new HashMap<>());
		tableValidators.get(enevD).putIfAbsent(table, new ArrayList<>());
		tableValidators.get(enevD).get(table).add(validator);
	}

	
	public void removeAllValidators() {
		tableValidators.clear();
		bindings.clear();
		validators.clear();
	}
	
	
	/**
	 * Removes this part from all three maps and leaves other parts alone; a part that is not
	 * present is a no-op.
	 */
	public void removeAllValidatorsFor(Object enevDataBasePart) {
		tableValidators.remove(enevDataBasePart);
		bindings.remove(enevDataBasePart);
		validators.remove(enevDataBasePart);
	}
}
