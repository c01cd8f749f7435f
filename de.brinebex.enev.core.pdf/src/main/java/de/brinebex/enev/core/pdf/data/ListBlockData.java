/*
 * Abstract block data over a list that subclasses supply through getItems, plus a cursor counting
 * items already used. next peeks at the first unused item without moving the cursor, and callers
 * advance it with increaseProcessedItems once items are placed, repeating while
 * hasUnprocessedItems is true.
 */
package de.brinebex.enev.core.pdf.data;

import de.brinebex.enev.core.pdf.data.constraints.BlockState;

import java.util.List;

public abstract class ListBlockData<T> extends BlockData {

  /**
   * Counts items consumed from the head of the list; it never resets, so setItems does not rewind
   * the cursor.
   */
  @BlockState
  private int processedItems = 0;

  public abstract List<T> getItems();

  public void setItems(List<T> items) {
    // Clears and refills the list from getItems, so that list must be mutable and the same on each
    // call; passing that same list as items empties it.
    getItems().clear();
    getItems().addAll(items);
  }

  public void addItem(T item) {
    getItems().add(item);
  }

  public T next() {
    // With three items and processedItems 1, this returns the second; past the end it returns
    // null, and a null element at the cursor throws NullPointerException from findFirst.
    return getItems().stream().skip(processedItems).limit(1).findFirst().orElse(null);
  }

  public void increaseProcessedItems(int amount) {
    // amount is not checked, so a negative value moves the cursor back.
    processedItems += amount;
  }

  public boolean hasUnprocessedItems() {
    // A cursor at or past the list size, for example after adding too much, gives false.
    if (processedItems < getItems().size()) {
      return true;
    } else {
      return false;
    }
  }
}
