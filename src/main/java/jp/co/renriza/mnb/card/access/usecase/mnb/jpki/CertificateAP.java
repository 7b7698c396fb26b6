/*
 * Base for card applications that read a certificate from the card in chunks. getCertificateData
 * turns a hex length string into 5-byte read commands of at most 255 bytes each. It sends them
 * through transceiveCommandNoAPDUCommand and appends each response to a buffer, which
 * CreateByteBuffer allocates big-endian first. changeFormat makes the hex string, and
 * getX509CertificateData parses the result.
 */
package jp.co.renriza.mnb.card.access.usecase.mnb.jpki;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

import javax.security.cert.CertificateException;
import javax.security.cert.X509Certificate;

import jp.co.renriza.mnb.card.access.usecase.mnb.APResponse;
import jp.co.renriza.mnb.card.access.usecase.mnb.MyNumberCardAP;

public abstract class CertificateAP extends MyNumberCardAP {

    protected static final int HEXADECIMAL = 16;
    protected static final int MAX_LENGTH = 255;
    protected static final int USER_PIN_LEN = 4;
    /**
     * Added to the parsed length to get the byte count to read; callers sizing the buffer must add
     * the same 4.
     */
    private static final int ADD_BYTE = 4;
    protected static final int DIGITAL_PIN_LEN = 6;
    protected static final int DIGITAL_MAX_PIN_LEN = 16;


    /**
     * Example: at = 2 on "01fe" gives ["01", "fe", ""]. The trailing piece is always added and is
     * empty when the length is a multiple of at.
     */
    private ArrayList<String> splitAt(int at, String splitString){
        char[] cStringSplit = splitString.toCharArray();
        ArrayList<String> result = new ArrayList<String>();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < cStringSplit.length; i++){
            sb.append(cStringSplit[i]);
            if ( (i + 1) % at == 0) {
                result.add(sb.toString());
                sb.delete(0, sb.length());
            }
        }

        result.add(sb.toString());
        return result;
    }

    protected ByteBuffer CreateByteBuffer(String certLen, int bufferSize, int ins) {
        ByteBuffer byteBuffer = ByteBuffer.allocate(bufferSize);
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
        return getCertificateData(byteBuffer, certLen, ins);
    }

    /**
     * Each byte becomes two lowercase hex digits, so {0x03, 0x00} gives "0300"; a null array fails
     * inside the try and yields null.
     */
    protected String changeFormat(byte[] certByte){
        try {
            StringBuilder sb = new StringBuilder(certByte.length * 2);
            for (byte cByte : certByte) {
                sb.append(String.format("%02x", cByte & 0xff));
            }
            return sb.toString();
        } catch (Exception ex) {
            return null;
        }
    }

    // Reads the certificate with READ BINARY commands of up to 255 bytes each
    protected ByteBuffer getCertificateData(ByteBuffer byteBuffer, String certLen, int ins) {
        try {
            int certificateSize = Integer.parseInt(certLen, HEXADECIMAL) + ADD_BYTE;
            // Example: length "0300" gives 768 + 4 = 772 bytes, so ceil(772 / 255) = 4 commands at
            // offsets 0, 255, 510 and 765.
            int indexMax = (int) Math.ceil((float) certificateSize / MAX_LENGTH);

            // Size of the last chunk, 772 - 765 = 7 in the example; zero means the last chunk is a
            // full 255.
            int subLength = certificateSize % MAX_LENGTH;
            for (int i = 0; i < indexMax; i++){
                // Offset as four hex digits, zero-padded on the left: i = 2 gives 510, "1fe", then
                // "01fe".
                String temp = String.format("%4s", Integer.toHexString(i * MAX_LENGTH)).replace(" ", "0");
                ArrayList<String> resultArray = splitAt(2, temp);

                byte[] attributeByte = {0x00, (byte) 0xB0};
                ByteBuffer bb = ByteBuffer.allocate(5);
                bb.put(attributeByte);

                // Skips the empty trailing piece from splitAt, so a four-digit offset puts exactly
                // two bytes after the two header bytes.
                for (int j =0; j < resultArray.size() - 1; j++) {
                    if (resultArray.get(j) != null) {
                        ByteArrayOutputStream b = new ByteArrayOutputStream();
                        b.write(Integer.parseInt(resultArray.get(j),16));
                        bb.put(b.toByteArray());
                    }
                }

                // The fifth byte is the length to read: the remainder on the last pass, else 0xFF
                // (255).
                if (i == indexMax - 1 && subLength != 0) {
                    bb.put(new byte[] {(byte) subLength});
                } else {
                    bb.put(new byte[] {(byte) 0xFF});
                }

                APResponse response = transceiveCommandNoAPDUCommand(bb.array(),ins);
                byteBuffer.put(response.getData());
            }

        } catch (Exception e) {
            // Any failure, such as an unparsable certLen or a response overflowing the buffer,
            // makes the whole result null rather than partial.
            byteBuffer = null;
        }
        return byteBuffer;
    }

    protected X509Certificate getX509CertificateData(byte[] certificate){
        ByteArrayInputStream b = new ByteArrayInputStream(certificate);
        X509Certificate cert = null;
        try {
            cert = X509Certificate.getInstance(b);
        } catch (CertificateException e) {
            // invalid certificate data yields null
        }
        return cert;
    }

}
