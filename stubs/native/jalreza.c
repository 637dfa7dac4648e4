/*
 * Stand-in for the measuring SDK's native engine "jalreza" (libjalreza.so), which no registry
 * serves. It has no renderer, no house store and no licence server. It implements the two JNI
 * entry points of cn.jalreza.lib.MJSdk:
 *   static native void   nativeInitJNIEnv(MJSdk sdk)  - keeps the instance to call back
 *   static native String nativeExecute(String params) - answers one JSON command {"ns","cmd",...}
 * and calls back sdk.callMessageListener(String) with the event a command's listener waits for.
 * Events go out from a short-lived thread after nativeExecute has returned, because the listener
 * learns the name of the event it waits for from nativeExecute's answer.
 *
 * Answers:
 *   user/config, login, wxLogin, exempt_login  -> licence check failed (no key is valid here)
 *   house/manual_sync_house_file, manual_sync_list -> waitEvent, then that event, errorCode 0
 *   house/close_house                           -> {"cmd":"back_home"} event
 *   house/query_house_info, arealist, layoutList, modify_house, house_record_whole_info
 *                                               -> none found (there are no houses)
 *   image/query_photo                           -> an empty photo list
 *   anything else                               -> errorCode 0
 */
#include <jni.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>

static JavaVM *g_vm = NULL;
static jobject g_sdk = NULL;

#define UNLICENSED "{\"errorCode\":401,\"errorMessage\":\"授权校验失败\"}"
#define NOT_FOUND "{\"errorCode\":404,\"errorMessage\":\"没有找到房屋\"}"
#define OK_EMPTY "{\"errorCode\":0,\"errorMessage\":\"\",\"result\":{}}"

/* Copies the string value of "key" in json into out (empty when absent). */
static void string_value(const char *json, const char *key, char *out, size_t size) {
    char pattern[64];
    out[0] = '\0';
    snprintf(pattern, sizeof pattern, "\"%s\":\"", key);
    const char *p = strstr(json, pattern);
    if (!p) return;
    p += strlen(pattern);
    size_t n = 0;
    while (p[n] && p[n] != '"' && n + 1 < size) n++;
    memcpy(out, p, n);
    out[n] = '\0';
}

/* Returns a malloc'd copy of the object value of "key" in json ("{}" when absent). */
static char *object_value(const char *json, const char *key) {
    char pattern[64];
    snprintf(pattern, sizeof pattern, "\"%s\":{", key);
    const char *p = strstr(json, pattern);
    if (!p) return strdup("{}");
    p += strlen(pattern) - 1;
    int depth = 0, in_string = 0;
    const char *q = p;
    for (; *q; q++) {
        if (in_string) {
            if (*q == '\\' && q[1]) q++;
            else if (*q == '"') in_string = 0;
        } else if (*q == '"') in_string = 1;
        else if (*q == '{') depth++;
        else if (*q == '}' && --depth == 0) break;
    }
    if (!*q) return strdup("{}");
    size_t n = (size_t) (q - p + 1);
    char *out = malloc(n + 1);
    memcpy(out, p, n);
    out[n] = '\0';
    return out;
}

static void *deliver(void *arg) {
    char *event = arg;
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
    free(event);
    return NULL;
}

/* Sends event (malloc'd, taken over) to the registered listeners once the caller has returned. */
static void post_event(char *event) {
    pthread_t thread;
    if (pthread_create(&thread, NULL, deliver, event) == 0) {
        pthread_detach(thread);
    } else {
        free(event);
    }
}

/* Answers with a waitEvent and then sends that event for the command's house, without error. */
static const char *wait_then_finish(const char *json, const char *event_name, char *answer, size_t size) {
    char *identifer = object_value(json, "identifer");
    size_t n = strlen(identifer) + strlen(event_name) + 128;
    char *event = malloc(n);
    snprintf(event, n, "{\"event\":\"%s\",\"identifer\":%s,\"exceptionError\":{\"errorCode\":0,\"errorMessage\":\"\"}}",
             event_name, identifer);
    free(identifer);
    post_event(event);
    snprintf(answer, size, "{\"errorCode\":0,\"errorMessage\":\"\",\"result\":{\"waitEvent\":\"%s\"}}", event_name);
    return answer;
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

JNIEXPORT jstring JNICALL Java_cn_jalreza_lib_MJSdk_nativeExecute(JNIEnv *env, jclass cls, jstring params) {
    (void) cls;
    char ns[64], cmd[64], answer[256];
    const char *result = OK_EMPTY;
    const char *json = params ? (*env)->GetStringUTFChars(env, params, NULL) : NULL;
    if (!json) return (*env)->NewStringUTF(env, "{\"errorCode\":1,\"errorMessage\":\"空指令\"}");
    string_value(json, "ns", ns, sizeof ns);
    string_value(json, "cmd", cmd, sizeof cmd);

    if (strcmp(ns, "user") == 0) {
        if (strcmp(cmd, "config") == 0 || strcmp(cmd, "login") == 0 || strcmp(cmd, "wxLogin") == 0
            || strcmp(cmd, "exempt_login") == 0) {
            result = UNLICENSED;
        }
    } else if (strcmp(ns, "house") == 0) {
        if (strcmp(cmd, "manual_sync_house_file") == 0) {
            result = wait_then_finish(json, "event_manual_sync_house_file_end", answer, sizeof answer);
        } else if (strcmp(cmd, "manual_sync_list") == 0) {
            result = wait_then_finish(json, "event_manual_sync_list_end", answer, sizeof answer);
        } else if (strcmp(cmd, "close_house") == 0) {
            post_event(strdup("{\"cmd\":\"back_home\",\"waitEvent\":\"\"}"));
        } else if (strcmp(cmd, "query_house_info") == 0 || strcmp(cmd, "arealist") == 0
                   || strcmp(cmd, "layoutList") == 0 || strcmp(cmd, "modify_house") == 0
                   || strcmp(cmd, "house_record_whole_info") == 0) {
            result = NOT_FOUND;
        }
    } else if (strcmp(ns, "image") == 0 && strcmp(cmd, "query_photo") == 0) {
        result = "{\"errorCode\":0,\"errorMessage\":\"\",\"result\":{\"photos\":[]}}";
    }

    (*env)->ReleaseStringUTFChars(env, params, json);
    return (*env)->NewStringUTF(env, result);
}
