/*
 * Two static factory methods take a name and return an object of either kind with that name as its ID.
 */
package valsafen.toolkit.identification

public class IndenticalObject_Factory {
    public static IdenticalObject createIdenticalObject(String myName) {
        new IdenticalObject(ID: myName)
    }

    public static Final_IdentifiableObject createFinalIdenticalObject(String myName) {
        new Final_IdentifiableObject(ID: myName)
    }
}
