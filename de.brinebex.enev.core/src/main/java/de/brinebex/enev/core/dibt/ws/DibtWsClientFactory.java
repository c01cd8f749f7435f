/*
 * Hands out DibtWsClient instances: a client set through setTestMock is returned on every create
 * call while it is non-null, otherwise each call builds a new client.
 */
package de.brinebex.enev.core.dibt.ws;

public class DibtWsClientFactory {

    // to be set by tests:
    private static DibtWsClient testMock;

    private static DibtWsClient createDefault() {
        return new DibtWsClient(new DibtEnergieAusweisService().getDibtEnergieAusweisServiceSoap());
    }

    /**
     * Passing null restores normal creation.
     */
    public static void setTestMock(final DibtWsClient client) {
        testMock = client;
    }

    public static DibtWsClient create() {
        if (testMock != null) {
            return testMock;
        } else {
            return createDefault();
        }
    }

}
