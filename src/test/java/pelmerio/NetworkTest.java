/*
 * Checks that the loopback interface's incoming bandwidth becomes positive after traffic. The test
 * takes one reading, sends 100 datagrams of 10000 bytes to its own loopback socket, waits, and
 * then takes a second reading.
 */
package pelmerio;

import static org.junit.Assert.*;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Arrays;

import org.junit.Test;

public class NetworkTest extends ClrTest {
    @Test
    public void loopbackBandwidthRisesWithTraffic() throws Exception {
        NetworkMonitor network = new NetworkMonitor();
        NicInfo lo = Arrays.stream(network.getNics()).filter(nic -> nic.getName().equals("lo")).findFirst().orElseThrow();
        assertEquals("lo", lo.getInstance());
        assertEquals("", lo.getPhysicalAddress());
        // This first Update sets the starting reading that the second Update is compared against.
        network.Update();
        // Port 0 lets the system choose a free port, and each packet is sent to the socket's own
        // address.
        try (DatagramSocket socket = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            for (int i = 0; i < 100; i++) {
                socket.send(new DatagramPacket(new byte[10000], 10000, socket.getLocalSocketAddress()));
            }
        }
        // The pause gives a non-zero interval between the two updates.
        Thread.sleep(100);
        network.Update();
        assertTrue(lo.getInBandwidth().getValue() > 0);
        assertTrue(lo.getInBandwidth().Text().endsWith("/s"));
        network.Dispose();
    }
}
