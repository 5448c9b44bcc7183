/*
 * Wraps another SSLSocketFactory. Cipher-suite queries pass straight through, and every
 * createSocket overload first delegates and then routes the result through patch, which limits SSL
 * sockets to TLSv1.2.
 */
package net.cylezo.word.common

import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

class Tls12SocketFactory : SSLSocketFactory {

    companion object {
        private val TLS_V12_ONLY = arrayOf("TLSv1.2")
    }

    internal val delegate: SSLSocketFactory

    constructor(delegate: SSLSocketFactory) {
        this.delegate = delegate
    }

    override fun getDefaultCipherSuites(): Array<String> {
        return delegate.getDefaultCipherSuites()
    }

    override fun getSupportedCipherSuites(): Array<String> {
        return delegate.getSupportedCipherSuites()
    }

    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket? {
        return patch(delegate.createSocket(s, host, port, autoClose))
    }

    override fun createSocket(host: String, port: Int): Socket? {
        return patch(delegate.createSocket(host, port))
    }

    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket? {
        return patch(delegate.createSocket(host, port, localHost, localPort))
    }

    override fun createSocket(host: InetAddress, port: Int): Socket? {
        return patch(delegate.createSocket(host, port))
    }

    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket? {
        return patch(delegate.createSocket(address, port, localAddress, localPort))
    }

    /**
     * Assigning the enabled protocols replaces the whole list, so every other protocol version is
     * turned off. Sockets that are not SSLSockets are returned unchanged.
     */
    private fun patch(s: Socket): Socket {
        if(s is SSLSocket) {
            s.enabledProtocols = TLS_V12_ONLY
        }
        return s
    }
}
