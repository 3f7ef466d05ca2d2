/*
 * Keeps a static registry that maps non-empty names to objects. Each name can be registered only
 * once, and retrieving a name that was never registered throws.
 */
package valsafen.toolkit.gScript

class SingletonService
{
    private static HashMap<String, Object> map = new HashMap<>()

    // Rejects a null or empty name with IllegalArgumentException before the map is read or
    // written.
    private static Object checkRegister = {
        String register ->
            if (register == null || register == "") {
                throw new IllegalArgumentException()
            }
    }

    static Object retrieve(String register)
    {
        checkRegister(register)
        if (!map.containsKey(register)) {
            throw new IllegalArgumentException("register not exist in the map")
        }
        map.get(register)
    }

    static void registerInstance(Object obj, String register)
    {
        checkRegister(register)
        // A second registration under the same name throws instead of replacing the first object.
        if (map.containsKey(register)) {
            throw new IllegalArgumentException("register already set")
        }
        map.put(register, obj)
    }
}
