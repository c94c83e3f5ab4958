/*
 * Stand-in for networktools' SubnetDevices (not the real library, which is not served here): a
 * small real scan. It checks hosts .1 to .254 of the /24 around the local IPv4 address with
 * InetAddress.isReachable(timeout) on a pool of 32 threads, off the calling thread, then reports
 * each reachable host in address order and the full list, on the scan thread. The local address
 * is the system property networktools.localAddress (default 127.0.0.1, so no packet leaves the
 * machine).
 */
package com.stealthcopter.networktools;

import com.stealthcopter.networktools.subnet.Device;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class SubnetDevices {
    public interface OnSubnetDeviceFound {
        void onDeviceFound(Device device);

        void onFinished(ArrayList<Device> devicesFound);
    }

    private final String prefix;
    private int timeOutMillis = 2500;

    private SubnetDevices(String prefix) {
        this.prefix = prefix;
    }

    /** Throws IllegalAccessError, as the real one does, when the local address is not IPv4. */
    public static SubnetDevices fromLocalAddress() {
        // The library reads the local address from the network interfaces, not from a property.
        String address = System.getProperty("networktools.localAddress", "127.0.0.1");
        if (!address.matches("(\\d{1,3}\\.){3}\\d{1,3}")) {
            throw new IllegalAccessError("Could not access local ip address");
        }
        return new SubnetDevices(address.substring(0, address.lastIndexOf('.') + 1));
    }

    /**
     * Negative timeouts are kept here; the library throws IllegalArgumentException for them.
     */
    public SubnetDevices setTimeOutMillis(int timeOutMillis) {
        this.timeOutMillis = timeOutMillis;
        return this;
    }

    public SubnetDevices findDevices(OnSubnetDeviceFound listener) {
        new Thread(() -> scan(listener), "SubnetDevices").start();
        return this;
    }

    private void scan(OnSubnetDeviceFound listener) {
        ExecutorService pool = Executors.newFixedThreadPool(32);
        List<Future<Boolean>> checks = new ArrayList<>();
        for (int host = 1; host <= 254; host++) {
            String ip = prefix + host;
            checks.add(pool.submit(() -> InetAddress.getByName(ip).isReachable(timeOutMillis)));
        }
        ArrayList<Device> found = new ArrayList<>();
        for (int i = 0; i < checks.size(); i++) {
            boolean reachable;
            try {
                reachable = checks.get(i).get();
            } catch (Exception e) {
                reachable = false;
            }
            // Reported after the whole scan, in address order; the library reports each host as
            // its probe answers.
            if (reachable) {
                Device device = new Device(prefix + (i + 1));
                found.add(device);
                listener.onDeviceFound(device);
            }
        }
        pool.shutdown();
        listener.onFinished(found);
    }
}
