/*
 * Stand-in for the measuring SDK's native engine "jalreza" (libjalreza.so), which no registry
 * serves. It has no renderer, no house store and no licence server, and no key is valid here:
 * its licence check (the config that startWithAppKey sends) always refuses, so it serves
 * nothing. It implements the two JNI entry points of cn.jalreza.lib.MJSdk:
 *   static native void   nativeInitJNIEnv(MJSdk sdk)  - keeps the instance to call back
 *   static native String nativeExecute(String params) - answers one JSON command {"ns","cmd",...}
 * and the renderer's scene start, org.cocos2dx.lib.Cocos2dxRenderer.nativeInit(int, int).
 *
 * Answers:
 *   every command           -> the licence refusal (errorCode 401)
 *   house/close_house       -> also the event its listener waits for, {"cmd":"back_home"}, carrying
 *                              the refusal
 *   renderer nativeInit     -> {"cmd":"event_OnInitEnd"}: the empty scene is up, so the survey
 *                              screen asks for its house (and is refused)
 * Events go out through sdk.callMessageListener(String) from a short-lived thread, after the call
 * that caused them has returned.
 */
#include <jni.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>

static JavaVM *g_vm = NULL;
static jobject g_sdk = NULL;

#define REFUSAL "{\"errorCode\":401,\"errorMessage\":\"授权校验失败\"}"

/* Copies the string value of "key" in json into out (empty when absent). */
static void string_value(const char *json, const char *key, char *out, size_t size) {
    char pattern[64];
    out[0] = '\0';
    snprintf(pattern, sizeof pattern, "\"%s\":\"", key);
    const char *p = strstr(json, pattern);
    if (!p) return;
    p += strlen(pattern);
    size_t n = 0;
    while (p[n] && p[n] != '"' && n + 1 < size) n += (p[n] == '\\' && p[n + 1] && n + 2 < size) ? 2 : 1;
    memcpy(out, p, n);
    out[n] = '\0';
}

static void *deliver(void *arg) {
    const char *event = arg;
    JNIEnv *env = NULL;
    usleep(100 * 1000);
    if (g_vm && g_sdk && (*g_vm)->AttachCurrentThread(g_vm, (void **) &env, NULL) == JNI_OK) {
        jclass cls = (*env)->GetObjectClass(env, g_sdk);
        jmethodID mid = (*env)->GetMethodID(env, cls, "callMessageListener", "(Ljava/lang/String;)V");
        if (mid) {
            jstring s = (*env)->NewStringUTF(env, event);
            (*env)->CallVoidMethod(env, g_sdk, mid, s);
            if ((*env)->ExceptionCheck(env)) (*env)->ExceptionClear(env);
            (*env)->DeleteLocalRef(env, s);
        }
        (*env)->DeleteLocalRef(env, cls);
        (*g_vm)->DetachCurrentThread(g_vm);
    }
    return NULL;
}

/* Sends event (a constant) to the registered listeners once the caller has returned. */
static void post_event(const char *event) {
    pthread_t thread;
    if (pthread_create(&thread, NULL, deliver, (void *) event) == 0) pthread_detach(thread);
}

JNIEXPORT void JNICALL Java_cn_jalreza_lib_MJSdk_nativeInitJNIEnv(JNIEnv *env, jclass cls, jobject sdk) {
    (void) cls;
    (*env)->GetJavaVM(env, &g_vm);
    if (g_sdk) {
        (*env)->DeleteGlobalRef(env, g_sdk);
        g_sdk = NULL;
    }
    if (sdk) g_sdk = (*env)->NewGlobalRef(env, sdk);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_lib_Cocos2dxRenderer_nativeInit(JNIEnv *env, jclass cls, jint w, jint h) {
    (void) env; (void) cls; (void) w; (void) h;
    post_event("{\"cmd\":\"event_OnInitEnd\"}");
}

JNIEXPORT jstring JNICALL Java_cn_jalreza_lib_MJSdk_nativeExecute(JNIEnv *env, jclass cls, jstring params) {
    (void) cls;
    char ns[64], cmd[64];
    const char *json = params ? (*env)->GetStringUTFChars(env, params, NULL) : NULL;
    if (!json) return (*env)->NewStringUTF(env, "{\"errorCode\":1,\"errorMessage\":\"空指令\"}");
    string_value(json, "ns", ns, sizeof ns);
    string_value(json, "cmd", cmd, sizeof cmd);
    (*env)->ReleaseStringUTFChars(env, params, json);

    if (strcmp(ns, "house") == 0 && strcmp(cmd, "close_house") == 0) {
        post_event("{\"cmd\":\"back_home\",\"waitEvent\":\"\",\"exceptionError\":" REFUSAL "}");
    }
    return (*env)->NewStringUTF(env, REFUSAL);
}
