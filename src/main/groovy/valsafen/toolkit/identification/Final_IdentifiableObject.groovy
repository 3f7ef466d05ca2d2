/*
 * Makes the inherited identifier write-once: setID asserts a non-empty value and fails if one is
 * already stored.
 */
package valsafen.toolkit.identification

/**
 * Allows the storing of an identical string in an IdenticalObject.setID<String>. 
 * This string will evaluate to equal when evaluated with other objects of the same class. Only if the
 * overridden equals with identical.id compairison is used. 
 * The identical string can only be set once.
**/
public class Final_IdentifiableObject extends IdenticalObject {

	void setID(String ID){
		// Null or empty strings fail Groovy truth.
		assert ID
		assert !this.@ID : "identical string is already set"
		this.@ID=ID
	}
	
}
