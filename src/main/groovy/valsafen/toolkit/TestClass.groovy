/*
 * Forwards ID reads and writes to the public id object, which must be assigned first.
 */
package valsafen.toolkit

import valsafen.toolkit.identification.IdenticalObject

class TestClass{
    public IdenticalObject id

    void setID(String ID){
        id.setID(ID)
    }

    final String getID(){
        return id.getID()
    }
}
