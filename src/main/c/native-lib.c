#include <jni.h>

/*
 * Addresses of the stand-in config server (stubs/configserver) and of its icon folder, in the
 * form that AdsConstantClass.decodeUrl reads.
 */

JNIEXPORT jstring JNICALL
Java_com_altevik_Ads_AdsOther_AdsConstantClass_BaseUrl(JNIEnv *env, jclass clazz) {
    return (*env)->NewStringUTF(env, "oaSHWRG0QcVDHoKv1L6z4Eoy1NnyV4MwJLIjoAquTM4TUoq49NxzwY21ZLU2KNivzb6meZWpMZ0zA9rwTY0WeNzrEYSW3dqlmPZQw=w=");
}

JNIEXPORT jstring JNICALL
Java_com_altevik_Ads_AdsOther_AdsConstantClass_AdsIconBaseUrl(JNIEnv *env, jclass clazz) {
    return (*env)->NewStringUTF(env, "pagHbRs0Rc9D2oOvsLAzLETyPNxy54ow3LAjOASuAMTTYor4uN9zXYb1yLh2llCjabA2U5AzaLDwy=B=");
}
