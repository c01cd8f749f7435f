/*
 * A singleton registry, created on demand by the DI container, that collects validation sources
 * for each DataBasePart: field bindings, custom validators and tables. Each add method also
 * records the part in the parts set. validate runs all three groups for one part, and the remove
 * methods drop entries for one part or for all parts.
 */
package de.brinebex.enev.ui;

import de.brinebex.enev.ui.parts.DataBasePart;
import de.brinebex.enev.ui.util.bindings.FieldBinding;
import de.brinebex.enev.ui.util.bindings.ValidatableBinding;
import de.brinebex.enev.ui.validation.CustomValidator;
import de.brinebex.enev.ui.widgets.table.BaseTable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.inject.Singleton;

import org.eclipse.e4.core.di.annotations.Creatable;

/**
 * Status der UI bezogen auf Validierungen.<br>
 *
 */
@Creatable
@Singleton
public class UIValidationState {

  /**
   * Each map holds a LinkedList per part, created on the first registration. Registering the same
   * item twice keeps two entries, so it is validated twice.
   */
  private final HashMap<DataBasePart, List<CustomValidator>> customs = new HashMap<>();
  private final HashMap<DataBasePart, List<ValidatableBinding>> bindings = new HashMap<>();
  private final HashMap<DataBasePart, List<BaseTable<?>>> tables = new HashMap<>();

  /** Alle im Projekt verfügbaren Data-Parts. */
  private final Set<DataBasePart> parts = new HashSet<>();


  public void addCustomValidator(DataBasePart part, CustomValidator validator) {
    parts.add(part);
    customs.putIfAbsent(part, new LinkedList<>());
    customs.get(part).add(validator);
  }


  public void addDataBinding(DataBasePart part, ValidatableBinding binding) {
    parts.add(part);
    bindings.putIfAbsent(part, new LinkedList<>());
    bindings.get(part).add(binding);
  }


  public void addTable(DataBasePart part, BaseTable<?> table) {
    parts.add(part);
    tables.putIfAbsent(part, new LinkedList<>());
    tables.get(part).add(table);
  }


  /**
   * List.remove drops only the first equal entry. The part stays in the parts set and in the other
   * two maps.
   */
  public void removeDataBinding(Object part, FieldBinding<?, ?> binding) {
    bindings.get(part).remove(binding);
  }


  public void removeAllValidators() {
    tables.clear();
    bindings.clear();
    customs.clear();
    parts.clear();
  }

  /**
   * Removes the part from all three maps and from the parts set, so validate on it afterwards only
   * marks it dirty and returns true.
   */
  public void removeAllValidators(DataBasePart part) {
    tables.remove(part);
    bindings.remove(part);
    customs.remove(part);
    parts.remove(part);
  }

  /**
   * @return Alle verfügbaren Parts auf der Ui.
   */
  public Set<DataBasePart> getParts() {
    // Returns the field itself, so callers see later add and remove calls and can change the set
    // directly.
    return parts;
  }

  /**
   * @param part
   *          Der Part der validiert werden soll.
   * @return true => validierung gab keine Mängel.
   */
  public boolean validate(DataBasePart part) {

    boolean valid = true;
    // The part is marked dirty before any check, whatever the result.
    part.getDirty().setDirty(true);

    if (bindings.containsKey(part)) {

      for (ValidatableBinding binding : bindings.get(part)) {
        // `&=` does not short-circuit, so every binding, custom validator and table is validated
        // even after one fails. For example, results true, false, true leave valid as false, but
        // all three still run.
        valid &= binding.validate();
      }
    }

    if (customs.containsKey(part)) {
      for (CustomValidator x : customs.get(part)) {
        valid &= x.validate();
      }
    }

    if (tables.containsKey(part)) {
      for (BaseTable<?> x : tables.get(part)) {
        valid &= x.validate();
      }
    }

    return valid;
  }

}
