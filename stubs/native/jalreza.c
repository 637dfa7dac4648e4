/*
 * Stand-in for the measuring SDK's native engine "jalreza" (libjalreza.so), which no registry
 * serves. It has no renderer, no house store and no licence server; it keeps houses' photos in
 * memory for the process's life. It implements the two JNI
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
 *   image/create_photo                          -> keeps a copy of the photo (tempImageUrl) with its
 *                                                  name and notes under its house and element
 *   image/query_photo                           -> the photos kept under that house and element
 *   image/change_photo_notes, delete_photo      -> changes or drops the photo with that _id
 *   anything else                               -> errorCode 0
 */
#include <jni.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>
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
    while (p[n] && p[n] != '"' && n + 1 < size) n += (p[n] == '\\' && p[n + 1] && n + 2 < size) ? 2 : 1;
    memcpy(out, p, n);
    out[n] = '\0';
}

/* Returns a malloc'd copy of the object ('{') or array ('[') value of "key" in json, empty when absent. */
static char *nested_value(const char *json, const char *key, char open) {
    char pattern[64];
    const char *empty = open == '{' ? "{}" : "[]";
    char close = open == '{' ? '}' : ']';
    snprintf(pattern, sizeof pattern, "\"%s\":%c", key, open);
    const char *p = strstr(json, pattern);
    if (!p) return strdup(empty);
    p += strlen(pattern) - 1;
    int depth = 0, in_string = 0;
    const char *q = p;
    for (; *q; q++) {
        if (in_string) {
            if (*q == '\\' && q[1]) q++;
            else if (*q == '"') in_string = 0;
        } else if (*q == '"') in_string = 1;
        else if (*q == open) depth++;
        else if (*q == close && --depth == 0) break;
    }
    if (!*q) return strdup(empty);
    size_t n = (size_t) (q - p + 1);
    char *out = malloc(n + 1);
    memcpy(out, p, n);
    out[n] = '\0';
    return out;
}

static char *object_value(const char *json, const char *key) {
    return nested_value(json, key, '{');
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

/* One photo kept by create_photo: its house ("houseId|contractNo|elementIdentifer" of the
 * command's cond), its name and notes as the JSON text it came in, and the copy of its image. */
typedef struct photo {
    struct photo *next;
    char id[32], house[400];
    char *name, *notes, *path;
    long long created;
} photo;

static photo *g_photos = NULL;
static long g_photo_serial = 0;
static pthread_mutex_t g_photo_lock = PTHREAD_MUTEX_INITIALIZER;

static void house_of(const char *json, char *out, size_t size) {
    char *cond = object_value(json, "cond");
    char house[128], contract[128], element[128];
    string_value(cond, "houseId", house, sizeof house);
    string_value(cond, "contractNo", contract, sizeof contract);
    string_value(cond, "elementIdentifer", element, sizeof element);
    snprintf(out, size, "%s|%s|%s", house, contract, element);
    free(cond);
}

/* Turns a JSON string's escapes back into the characters (\uXXXX stays as it is). */
static void unescape(char *s) {
    char *out = s;
    for (; *s; s++) *out++ = (*s == '\\' && s[1] && s[1] != 'u') ? *++s : *s;
    *out = '\0';
}

static int copy_file(const char *from, const char *to) {
    FILE *in = fopen(from, "rb"), *out = in ? fopen(to, "wb") : NULL;
    char buf[8192];
    size_t n;
    int ok = in && out;
    while (ok && (n = fread(buf, 1, sizeof buf, in)) > 0) ok = fwrite(buf, 1, n, out) == n;
    if (in) fclose(in);
    if (out) fclose(out);
    if (!ok && out) remove(to);
    return ok;
}

static photo *find_photo(const char *json, photo ***link) {
    char id[32];
    string_value(json, "_id", id, sizeof id);
    for (*link = &g_photos; **link; *link = &(**link)->next) {
        if (strcmp((**link)->id, id) == 0) return **link;
    }
    return NULL;
}

/* The app deletes the image it hands over once the photo is made, so a copy is kept beside it. */
static char *create_photo(const char *json) {
    char temp[1024], name[512];
    char *info = object_value(json, "photoInfo");
    photo *p = calloc(1, sizeof *p);
    string_value(json, "tempImageUrl", temp, sizeof temp);
    unescape(temp);
    string_value(info, "name", name, sizeof name);
    p->name = strdup(name);
    p->notes = nested_value(info, "notes", '[');
    free(info);
    house_of(json, p->house, sizeof p->house);
    p->created = (long long) time(NULL) * 1000;

    pthread_mutex_lock(&g_photo_lock);
    snprintf(p->id, sizeof p->id, "photo_%ld", ++g_photo_serial);
    const char *slash = strrchr(temp, '/'), *dot = strrchr(temp, '.');
    size_t n = strlen(temp) + sizeof p->id + 16;
    p->path = malloc(n);
    snprintf(p->path, n, "%.*s/mjsdk_%s%s", (int) (slash ? slash - temp : 0), temp, p->id,
             dot && dot > slash ? dot : "");
    int ok = slash && copy_file(temp, p->path);
    if (ok) {
        photo **end = &g_photos;
        while (*end) end = &(*end)->next;
        *end = p;
    }
    pthread_mutex_unlock(&g_photo_lock);
    if (!ok) {
        free(p->name); free(p->notes); free(p->path); free(p);
        return strdup("{\"errorCode\":1,\"errorMessage\":\"照片不存在\"}");
    }
    char *answer = malloc(128);
    snprintf(answer, 128, "{\"errorCode\":0,\"errorMessage\":\"\",\"result\":{\"_id\":\"%s\"}}", p->id);
    return answer;
}

static char *query_photos(const char *json) {
    char house[400];
    house_of(json, house, sizeof house);
    pthread_mutex_lock(&g_photo_lock);
    size_t size = 128;
    for (photo *p = g_photos; p; p = p->next)
        size += strlen(p->name) + strlen(p->notes) + strlen(p->path) + sizeof p->id + 128;
    char *answer = malloc(size);
    strcpy(answer, "{\"errorCode\":0,\"errorMessage\":\"\",\"result\":{\"photos\":[");
    const char *comma = "";
    for (photo *p = g_photos; p; p = p->next) {
        if (strcmp(p->house, house) != 0) continue;
        size_t len = strlen(answer);
        snprintf(answer + len, size - len,
                 "%s{\"_id\":\"%s\",\"name\":\"%s\",\"catchePath\":\"%s\",\"createdTime\":%lld,\"notes\":%s}",
                 comma, p->id, p->name, p->path, p->created, p->notes);
        comma = ",";
    }
    strcat(answer, "]}}");
    pthread_mutex_unlock(&g_photo_lock);
    return answer;
}

/* change_photo_notes and delete_photo. */
static const char *change_photo(const char *json, int delete) {
    photo **link;
    pthread_mutex_lock(&g_photo_lock);
    photo *p = find_photo(json, &link);
    if (p && delete) {
        *link = p->next;
        remove(p->path);
        free(p->name); free(p->notes); free(p->path); free(p);
    } else if (p) {
        char name[512];
        char *info = object_value(json, "info");
        string_value(info, "name", name, sizeof name);
        free(info);
        free(p->name);
        p->name = strdup(name);
        free(p->notes);
        p->notes = nested_value(json, "notes", '[');
    }
    pthread_mutex_unlock(&g_photo_lock);
    return p ? OK_EMPTY : "{\"errorCode\":404,\"errorMessage\":\"没有找到照片\"}";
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
    char *owned = NULL;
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
    } else if (strcmp(ns, "image") == 0) {
        if (strcmp(cmd, "create_photo") == 0) {
            result = owned = create_photo(json);
        } else if (strcmp(cmd, "query_photo") == 0) {
            result = owned = query_photos(json);
        } else if (strcmp(cmd, "change_photo_notes") == 0 || strcmp(cmd, "delete_photo") == 0) {
            result = change_photo(json, strcmp(cmd, "delete_photo") == 0);
        }
    }

    (*env)->ReleaseStringUTFChars(env, params, json);
    jstring answered = (*env)->NewStringUTF(env, result);
    free(owned);
    return answered;
}
