/*
 * Models an ISO 7816 command APDU as CLA, INS, P1, P2, optional command data and an optional Le
 * byte, and turns it into bytes with toByte. The constructors fill these fields from
 * PadUtil-decoded strings, from integer header values plus Le or plus data, or from an offset and
 * length for a READ BINARY command. transceiveCommand clones a shared instance, replaces the
 * clone's data with setData and sends toByte to the card, so the static command templates keep
 * their own fields.
 */
package jp.co.renriza.mnb.card.access.usecase.mnb;

import java.nio.ByteBuffer;

import jp.co.renriza.mnb.card.access.util.PadUtil;

/**
 * APDUコマンドAPDUCommandクラス<br>
 * マイナンバーカードにアクセスするためのAPDUコマンドクラス<br>
 */
public class APDUCommand implements Cloneable {
    /**
     * Instruction byte that the offset/length constructor uses for READ BINARY.
     */
    private static final int READ_BINARY_DATA_INS   = 0xB0;
    /**
     * Bytes 0-3 of an encoded command are the header, and whatever starts at this index is either
     * Le or command data.
     */
    private static final int FIRST_DATA_INDEX = 4;
    private byte mCla = (byte) 0;    // Data[0]:CLA
    private byte mIns;               // Data[1]:INS
    private byte mP1;                // Data[2]:P1
    private byte mP2;                // Data[3]:P2
    /**
     * Boxed so that null means toByte emits no Le byte.
     */
    private Byte mLe;
    /**
     * Null means toByte writes neither an Lc byte nor a data field.
     */
    private byte[] mData = null;
    /**
     * Read only in the string constructor, to decide whether the bytes after the header are Le or
     * data.
     */
    private boolean mHasLe;

    public byte[] getData() {
        return mData;
    }

    int getUnsigned(final int data) {
        // Undoes sign extension to give 0..255; for example (byte) 0xB0 is -80 and becomes 176.
        return data & 0xff;
    }

    void logPad(final int data) {
        PadUtil.illuminate(PadUtil.obfuscate(data));
    }

    public void setData(final byte[] data) {
        mData = data;
    }

    /**
     * 現在のインスタンスの APDUCommandをbyte配列で返却<br>
     * @return byte[] コマンドのバイト配列
     */
    public byte[] toByte() {
        // Layout is the header, then Lc and the data if data is present, then Le if it is set.
        byte[] rv;
        if (mData == null) {
            if (mLe != null) {
                // データ部が無い、Leがあるとき
                byte[] cmd = new byte[] { mCla, mIns, mP1, mP2,
                        (byte) (mLe & 0xff) };
                rv = cmd;
            } else {
                // データ部、Leが無いとき
                byte[] cmd = new byte[] { mCla, mIns, mP1, mP2 };
                rv = cmd;
            }
        } else {
            // データ部があるとき
            final byte[] cmdp = new byte[] { mCla, mIns, mP1, mP2,
                    (byte) mData.length };
            final byte[] cmd = new byte[cmdp.length + mData.length];
            System.arraycopy(cmdp, 0, cmd, 0, cmdp.length);
            System.arraycopy(mData, 0, cmd, cmdp.length, mData.length);
            if (mLe != null) {
                // Leがあるとき
                final byte[] cmdLe = new byte[cmd.length + 1];
                System.arraycopy(cmd, 0, cmdLe, 0, cmd.length);
                cmdLe[cmdLe.length - 1] = (byte) (mLe & 0xff);
                rv = cmdLe;
            } else {
                // Leが無いとき
                rv = cmd;
            }
        }
        return rv;
    }


    @Override
    public APDUCommand clone() {
        APDUCommand apduCmd;
        try {
            // Object.clone copies fields shallowly, so the clone shares mData; setData on the
            // clone swaps the reference and leaves the original's array in place.
            apduCmd = (APDUCommand) super.clone();
        } catch (CloneNotSupportedException e) {
            apduCmd = null;
        }
        return apduCmd;
    }

    /**
     * String[]をbyte[]に変換する<br>
     * @param data 変換する文字列配列
     */
    public void setData(final String[] data) {

        final byte[] mData = new byte[data.length];
        int dataCount = 0;
        for (String s : data) {
           final String indexString = s;
            mData[dataCount] = (byte) PadUtil.illuminate(indexString);
           dataCount++;
        }

        final ByteBuffer botest = ByteBuffer.allocate(data.length);
        botest.put(mData);
        botest.clear();

    }

    /**
     * コンストラクタ
     *
     * @param hasLe
     *            Leがある場合true、Leがない場合false
     * @param cmdBytes
     *            コマンドバイト配列
     */
    public APDUCommand(final boolean hasLe, final String... cmdBytes) {
        mHasLe = hasLe;
        final byte[] arr =  PadUtil.allIlluminate(cmdBytes);
        final ByteBuffer buf = ByteBuffer.allocate(arr.length);
        buf.put(arr);
        buf.clear();
        mCla = buf.get();
        mIns = buf.get();
        mP1 = buf.get();
        mP2 = buf.get();
        // With exactly four decoded bytes neither Le nor data is set. If hasLe is true, only the
        // fifth byte is read as Le and any later bytes are dropped; otherwise every byte after the
        // header becomes data.
        if (arr.length > FIRST_DATA_INDEX) {
            if (mHasLe) {
                // Data[4]:Le
                mLe = buf.get();
            } else {
                final byte[] data = new byte[arr.length - FIRST_DATA_INDEX];
                mData = data;
                buf.get(data, 0, data.length);
            }
        }
    }

    /**
     * @param cla  プロトコルコントロールを設定
     * @param ins  インストラクション
     * @param p1  パラメータ1
     * @param p2  パラメータ2
     * @param le  レスポンスデータ長
     */
    public APDUCommand(final int cla,
            final int ins,
            final int p1,
            final int p2,
            final int le) {
        mCla = (byte) cla;
        mIns = (byte) ins;
        mP1 = (byte) p1;
        mP2 = (byte) p2;
        // mData stays null here, so toByte yields the four header bytes plus this Le byte.
        mLe = (byte) le;
        logPad(getUnsigned(mCla));
        logPad(getUnsigned(mIns));
        logPad(getUnsigned(mP1));
        logPad(getUnsigned(mP2));
        logPad(getUnsigned(mLe));
    }

    /**
     * @param cla  プロトコルコントロールを設定
     * @param ins  インストラクション
     * @param p1  パラメータ1
     * @param p2  パラメータ2
     * @param dataBytes  コマンドデータ
     */
    public APDUCommand(final int cla,
            final int ins,
            final int p1,
            final int p2,
            final byte... dataBytes) {
        boolean isDataSet = false;
        // Empty varargs leave mData null, which gives a header-only command; mLe is never set
        // here, so no Le byte is sent.
        if (dataBytes.length > 0) {
            mData = dataBytes;
            isDataSet = true;
        }
        mCla = (byte) cla;
        mIns = (byte) ins;
        mP1 = (byte) p1;
        mP2 = (byte) p2;
        if (isDataSet) {
                final byte[] cmdp = new byte[] { mCla, mIns, mP1, mP2 };
                final byte[] cmd = new byte[cmdp.length + mData.length];
            for (int i = 0; i < cmd.length; ++i) {
                if (i < cmdp.length) {
                    cmd[i] = cmdp[i];
                } else {
                    cmd[i] = mData[i - cmdp.length];
                }
                PadUtil.obfuscate(getUnsigned(cmd[i]));
            }
        } else {
            final byte[] cmd = new byte[] { mCla, mIns, mP1, mP2 };
            for (int i = 0; i < cmd.length; ++i) {
                logPad(getUnsigned(cmd[i]));
            }
        }
    }

    /**
     * コンストラクタ.
     *
     * @param offset   読み込み開始バイト
     * @param length   読み込みバイト数
     */
    public APDUCommand(final int offset,
            final int length) {
        // The offset is split into P1 (high byte) and P2 (low byte), so 0x0123 gives P1 0x01 and
        // P2 0x23. A length of 256 casts to an Le of 0x00, which a short ISO 7816-4 Le reads as
        // 256.
        this(0x00, READ_BINARY_DATA_INS,
                (offset & 0xFF00) >> 8, (offset & 0xFF), length);
    }

}
