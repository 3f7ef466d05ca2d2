/*
 * A list whose items are inserted at and popped from either end, chosen by a Strategy; both
 * operations are synchronized on the list.
 */
package valsafen.toolkit.structures

class ConcurrentModificationList<T> {

    enum Strategy { FIRST, LAST }

    private LinkedList<T> items = new LinkedList<>()

    synchronized void insert(T item, Strategy strategy) {
        if (strategy == Strategy.FIRST) {
            items.addFirst(item)
        } else {
            items.addLast(item)
        }
    }

    /**
     * Removes and returns the item at the end the Strategy names, or null when the list is empty.
     */
    synchronized T pop(Strategy strategy) {
        strategy == Strategy.FIRST ? items.pollFirst() : items.pollLast()
    }
}
