// Stand-in for Forge's RegistryObject.
package net.minecraftforge.fml;

public final class RegistryObject<T> {
    private T value;

    public T get() {
        return value;
    }

    /** Host: filled when its registry event has run. */
    public void updateReference(T value) {
        this.value = value;
    }
}
