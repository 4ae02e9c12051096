/*
 * Three conditions: unmetered network, idle device, charging device.
 */
package unnamed;

public enum NetworkType {
    NETWORK_UNMETERED,

    DEVICE_IDLE,

    DEVICE_CHARGING,
}
