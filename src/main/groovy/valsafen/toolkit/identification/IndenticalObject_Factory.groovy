/*
 * Two static factory methods take a name and return null for either object kind.
 */
package valsafen.toolkit.identification

public class IndenticalObject_Factory {
    public static IdenticalObject createIdenticalObject(String myName) {
        null
    }

    public static Final_IdentifiableObject createFinalIdenticalObject(String myName) {
        null
    }
}
