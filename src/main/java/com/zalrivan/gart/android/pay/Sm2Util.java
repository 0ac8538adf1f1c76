package com.zalrivan.gart.android.pay;

import android.util.Base64;

import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.signers.SM2Signer;
import org.bouncycastle.util.encoders.Hex;

import java.nio.charset.StandardCharsets;

/**
 * SM2 (SM3 digest, default user id) check of the signature Huawei Pay returns over the trade
 * result: the public key is an uncompressed point in hex, the signature DER in Base64.
 */
public class Sm2Util {

    public static boolean verifySign(String publicKeyHex, String content, String sign) {
        X9ECParameters x9 = GMNamedCurves.getByName("sm2p256v1");
        ECDomainParameters domain = new ECDomainParameters(x9.getCurve(), x9.getG(), x9.getN());
        ECPublicKeyParameters key = new ECPublicKeyParameters(x9.getCurve().decodePoint(Hex.decode(publicKeyHex)), domain);
        SM2Signer signer = new SM2Signer();
        signer.init(false, key);
        byte[] data = content.getBytes(StandardCharsets.UTF_8);
        signer.update(data, 0, data.length);
        return signer.verifySignature(Base64.decode(sign, Base64.NO_WRAP));
    }
}
