/* Stand-in for networktools' Device (not the real library): a host found by the subnet scan. */
package com.stealthcopter.networktools.subnet;

/**
 * Only ip here; the library's Device also carries hostname, mac and time.
 */
public class Device {
    public final String ip;

    public Device(String ip) {
        this.ip = ip;
    }
}
