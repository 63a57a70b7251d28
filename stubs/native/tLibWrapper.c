/*
 * Stand-in for the native scan engine's JNI library _tLibWrapper (lib_tLibWrapper.so), which
 * de.melteza.ikaruswrapper.IkarusEngineWrapper loads after _t3 and _t3scan. The engine can't be
 * had here; this small replacement answers the wrapper's five native calls with the database and
 * scan of t3.c and t3scan.c (formats of the database and patch files: t3.c).
 *
 *   long mInit(String engineConfig)   engine config JSON {"vdb": "<database file>"}: loads that
 *                                     database; 0, or an error code of t3.h (no database is then
 *                                     loaded, and scans report T3_ERR_NOT_LOADED).
 *   long mReloadVdb()                 reads the database file again; on an error the database
 *                                     loaded before stays in use.
 *   String mScan(String scanConfig)   scan config JSON {"input": {"filename": "<file>"}, ...}:
 *                                     scans the file, returns the report (below); null when
 *                                     mCancelScan was called during the scan.
 *   void mCancelScan()                makes the scans running now return null.
 *   long mApplyPatch(old, new, patch) writes database old with patch applied to new; 0 or an
 *                                     error code.
 *
 * Report: {"verdict": {...}} with the keys of unnamed.ResultVerdict:
 *   scanned:  "crc64" (CRC-64/XZ of the file), "status" ("CLEAN", "INFECTED", or "ADWARE" for a
 *             signature marked adware), for a find "sigid", "signame" and "infected_item" (the
 *             file), "num_items" 1, "time" (ms), "error_code" 0;
 *   failed:   "error_code" (t3.h) and "errors" (one message), no status.
 */
#define _GNU_SOURCE
#include "t3.h"

#include <jni.h>
#include <pthread.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>

static pthread_rwlock_t lock = PTHREAD_RWLOCK_INITIALIZER;
static t3_db *db;          /* the loaded database; guarded by lock */
static char *vdb_path;     /* the engine config's database file; guarded by lock */

/* ---- Java strings as UTF-8 ---- */

static char *utf8_of(JNIEnv *env, jstring string) {
    if (!string) return NULL;
    jclass type = (*env)->GetObjectClass(env, string);
    jmethodID get_bytes = (*env)->GetMethodID(env, type, "getBytes", "(Ljava/lang/String;)[B");
    jbyteArray bytes = (*env)->CallObjectMethod(env, string, get_bytes, (*env)->NewStringUTF(env, "UTF-8"));
    jsize length = (*env)->GetArrayLength(env, bytes);
    char *text = malloc(length + 1);
    (*env)->GetByteArrayRegion(env, bytes, 0, length, (jbyte *) text);
    text[length] = '\0';
    return text;
}

static jstring string_of(JNIEnv *env, const char *text) {
    jsize length = (jsize) strlen(text);
    jbyteArray bytes = (*env)->NewByteArray(env, length);
    (*env)->SetByteArrayRegion(env, bytes, 0, length, (const jbyte *) text);
    jclass type = (*env)->FindClass(env, "java/lang/String");
    jmethodID init = (*env)->GetMethodID(env, type, "<init>", "([BLjava/lang/String;)V");
    return (*env)->NewObject(env, type, init, bytes, (*env)->NewStringUTF(env, "UTF-8"));
}

/* ---- reading JSON: just enough to find a member of an object ---- */

static const char *ws(const char *p) {
    while (*p == ' ' || *p == '\t' || *p == '\n' || *p == '\r') p++;
    return p;
}

static void put_utf8(char **out, unsigned code) {
    char *s = *out;
    if (code < 0x80) {
        *s++ = (char) code;
    } else if (code < 0x800) {
        *s++ = (char) (0xC0 | code >> 6);
        *s++ = (char) (0x80 | (code & 0x3F));
    } else if (code < 0x10000) {
        *s++ = (char) (0xE0 | code >> 12);
        *s++ = (char) (0x80 | (code >> 6 & 0x3F));
        *s++ = (char) (0x80 | (code & 0x3F));
    } else {
        *s++ = (char) (0xF0 | code >> 18);
        *s++ = (char) (0x80 | (code >> 12 & 0x3F));
        *s++ = (char) (0x80 | (code >> 6 & 0x3F));
        *s++ = (char) (0x80 | (code & 0x3F));
    }
    *out = s;
}

static int hex4(const char *p, unsigned *code) {
    char digits[5] = {0};
    char *end;
    memcpy(digits, p, 4);
    if (strlen(digits) != 4) return 0;
    *code = (unsigned) strtoul(digits, &end, 16);
    return *end == '\0';
}

/* Reads the string at p (its opening quote) into *out (if out is not NULL); returns the place
   after it, NULL if it is malformed. */
static const char *json_string(const char *p, char **out) {
    if (*p++ != '"') return NULL;
    char *text = malloc(strlen(p) + 1), *s = text;
    while (*p != '"') {
        unsigned code;
        if (*p == '\0') goto malformed;
        if (*p != '\\') {
            *s++ = *p++;
            continue;
        }
        p++;
        switch (*p++) {
            case '"': *s++ = '"'; break;
            case '\\': *s++ = '\\'; break;
            case '/': *s++ = '/'; break;
            case 'b': *s++ = '\b'; break;
            case 'f': *s++ = '\f'; break;
            case 'n': *s++ = '\n'; break;
            case 'r': *s++ = '\r'; break;
            case 't': *s++ = '\t'; break;
            case 'u':
                if (!hex4(p, &code)) goto malformed;
                p += 4;
                if (code >= 0xD800 && code < 0xDC00) {
                    unsigned low;
                    if (p[0] != '\\' || p[1] != 'u' || !hex4(p + 2, &low) || low < 0xDC00 || low > 0xDFFF) goto malformed;
                    p += 6;
                    code = 0x10000 + ((code - 0xD800) << 10) + (low - 0xDC00);
                }
                put_utf8(&s, code);
                break;
            default:
                goto malformed;
        }
    }
    *s = '\0';
    if (out) *out = text; else free(text);
    return p + 1;
malformed:
    free(text);
    return NULL;
}

/* Returns the place after the value at p, NULL if it is malformed. */
static const char *json_skip(const char *p) {
    p = ws(p);
    if (*p == '"') return json_string(p, NULL);
    if (*p == '{' || *p == '[') {
        char close = *p == '{' ? '}' : ']';
        p = ws(p + 1);
        if (*p == close) return p + 1;
        for (;;) {
            if (close == '}') {
                if (!(p = json_string(ws(p), NULL))) return NULL;
                p = ws(p);
                if (*p++ != ':') return NULL;
            }
            if (!(p = json_skip(p))) return NULL;
            p = ws(p);
            if (*p == close) return p + 1;
            if (*p++ != ',') return NULL;
        }
    }
    const char *start = p;
    while (*p && strchr("+-.0123456789eEtruefalsn", *p)) p++;
    return p > start ? p : NULL;
}

/* Returns the value of member key of the object at p, NULL if there is none. */
static const char *json_member(const char *p, const char *key) {
    p = ws(p);
    if (*p++ != '{') return NULL;
    p = ws(p);
    if (*p == '}') return NULL;
    for (;;) {
        char *name;
        if (!(p = json_string(ws(p), &name))) return NULL;
        int found = strcmp(name, key) == 0;
        free(name);
        p = ws(p);
        if (*p++ != ':') return NULL;
        if (found) return ws(p);
        if (!(p = json_skip(p))) return NULL;
        p = ws(p);
        if (*p++ != ',') return NULL;
    }
}

/* The string member key of the object at p, as a new string; NULL if there is none. */
static char *json_string_member(const char *p, const char *key) {
    char *text = NULL;
    const char *value = p ? json_member(p, key) : NULL;
    if (value && *value == '"') json_string(value, &text);
    return text;
}

/* ---- writing the report ---- */

typedef struct {
    char *text;
    size_t length, size;
} out_buffer;

static void add(out_buffer *out, const char *format, ...) {
    va_list args;
    va_start(args, format);
    int n = vsnprintf(NULL, 0, format, args);
    va_end(args);
    if (out->length + n + 1 > out->size) {
        out->size = (out->length + n + 1) * 2;
        out->text = realloc(out->text, out->size);
    }
    va_start(args, format);
    vsnprintf(out->text + out->length, n + 1, format, args);
    va_end(args);
    out->length += n;
}

static void add_string(out_buffer *out, const char *text) {
    add(out, "\"");
    for (const unsigned char *c = (const unsigned char *) text; *c; c++) {
        if (*c == '"' || *c == '\\') add(out, "\\%c", *c);
        else if (*c < 0x20) add(out, "\\u%04x", *c);
        else add(out, "%c", *c);
    }
    add(out, "\"");
}

static void add_error(out_buffer *out, int code, const char *message) {
    add(out, "{\"verdict\":{\"error_code\":%d,\"errors\":[", code);
    add_string(out, message);
    add(out, "]}}");
}

static long millis_since(const struct timespec *start) {
    struct timespec now;
    clock_gettime(CLOCK_MONOTONIC, &now);
    return (now.tv_sec - start->tv_sec) * 1000 + (now.tv_nsec - start->tv_nsec) / 1000000;
}

/* ---- the native calls ---- */

JNIEXPORT jlong JNICALL
Java_de_melteza_ikaruswrapper_IkarusEngineWrapper_mInit(JNIEnv *env, jobject self, jstring config) {
    char *json = utf8_of(env, config);
    char *path = json_string_member(json, "vdb");
    free(json);
    if (!path) return T3_ERR_CONFIG;
    t3_db *loaded = NULL;
    int result = t3_db_load(path, &loaded);
    pthread_rwlock_wrlock(&lock);
    free(vdb_path);
    vdb_path = path;
    t3_db_free(db);
    db = loaded;
    pthread_rwlock_unlock(&lock);
    return result;
}

JNIEXPORT jlong JNICALL
Java_de_melteza_ikaruswrapper_IkarusEngineWrapper_mReloadVdb(JNIEnv *env, jobject self) {
    pthread_rwlock_rdlock(&lock);
    char *path = vdb_path ? strdup(vdb_path) : NULL;
    pthread_rwlock_unlock(&lock);
    if (!path) return T3_ERR_CONFIG;
    t3_db *loaded = NULL;
    int result = t3_db_load(path, &loaded);
    free(path);
    if (result != T3_OK) return result;
    pthread_rwlock_wrlock(&lock);
    t3_db_free(db);
    db = loaded;
    pthread_rwlock_unlock(&lock);
    return T3_OK;
}

JNIEXPORT jstring JNICALL
Java_de_melteza_ikaruswrapper_IkarusEngineWrapper_mScan(JNIEnv *env, jobject self, jstring config) {
    struct timespec start;
    clock_gettime(CLOCK_MONOTONIC, &start);
    char *json = utf8_of(env, config);
    const char *input = json ? json_member(json, "input") : NULL;
    char *path = json_string_member(input, "filename");
    free(json);
    out_buffer report = {0};
    t3_result result = {0};
    if (!path) {
        add_error(&report, T3_ERR_CONFIG, "scan config names no input file");
    } else {
        pthread_rwlock_rdlock(&lock);
        if (!db) {
            add_error(&report, T3_ERR_NOT_LOADED, "no signature database loaded");
        } else {
            t3_scan_file(db, path, &result);
            if (result.error) {
                char reason[256];
                out_buffer message = {0};
                add(&message, "cannot read %s: %s", path, strerror_r(result.os_error, reason, sizeof(reason)));
                add_error(&report, result.error, message.text);
                free(message.text);
            } else {
                add(&report, "{\"verdict\":{\"crc64\":%llu,\"status\":\"%s\"", (unsigned long long) result.crc64,
                    !result.match ? "CLEAN" : result.match->adware ? "ADWARE" : "INFECTED");
                if (result.match) {
                    add(&report, ",\"sigid\":%ld,\"signame\":", result.match->id);
                    add_string(&report, result.match->name);
                    add(&report, ",\"infected_item\":");
                    add_string(&report, path);
                }
                add(&report, ",\"num_items\":1,\"time\":%ld,\"error_code\":0}}", millis_since(&start));
            }
        }
        pthread_rwlock_unlock(&lock);
    }
    free(path);
    jstring answer = result.cancelled ? NULL : string_of(env, report.text);
    free(report.text);
    return answer;
}

JNIEXPORT void JNICALL
Java_de_melteza_ikaruswrapper_IkarusEngineWrapper_mCancelScan(JNIEnv *env, jobject self) {
    t3_cancel();
}

JNIEXPORT jlong JNICALL
Java_de_melteza_ikaruswrapper_IkarusEngineWrapper_mApplyPatch(JNIEnv *env, jobject self, jstring old_path,
                                                              jstring new_path, jstring patch_path) {
    char *old_file = utf8_of(env, old_path), *new_file = utf8_of(env, new_path), *patch_file = utf8_of(env, patch_path);
    int result = old_file && new_file && patch_file ? t3_apply_patch(old_file, new_file, patch_file) : T3_ERR_CONFIG;
    free(old_file);
    free(new_file);
    free(patch_file);
    return result;
}
