/*
 * Issues increasing, unique int numbers to concurrent callers.
 */
package valsafen.toolkit.identification

class IdenticalNumberService {
	private int currentID=Integer.MIN_VALUE
	
	synchronized int getNextID(){
		assert currentID < Integer.MAX_VALUE : "no more unique identical numbers available"
		// The first call returns Integer.MIN_VALUE + 1, because the increment comes before the
		// return.
		this.currentID++
		return this.currentID
	}
}
