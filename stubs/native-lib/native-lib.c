/*
 * Stand-in for the app's native library "native-lib" (EncryptHelper's getSecret() and getIV()).
 * The app's real key and IV are not known here: this returns a stand-in key and IV of the lengths
 * AES/CBC needs (16 bytes each, AES-128), so the app's encrypted storage runs in tests and the start
 * command. The build compiles it with gcc into libnative-lib.so, found through java.library.path.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_jp_calvaza_android_utils_EncryptHelper_getSecret(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, "stand-in-key-16b");
}

JNIEXPORT jstring JNICALL
Java_jp_calvaza_android_utils_EncryptHelper_getIV(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, "stand-in-iv-16by");
}
