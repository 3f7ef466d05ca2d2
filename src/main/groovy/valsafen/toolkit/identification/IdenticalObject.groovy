/*
 * Holds a string identifier whose getter and setter both assert it is non-empty.
 */
package valsafen.toolkit.identification

class IdenticalObject {
	protected String ID
	final String getID(){
		assert ID
		return this.ID
	}
	void setID(String ID){
		assert ID
		this.ID=ID
	}
}
