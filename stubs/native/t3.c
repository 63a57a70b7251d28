/*
 * Stand-in for the native scan engine library _t3 (lib_t3.so): the signature database, its
 * patches and the file checksum. It can't be had here; this small replacement does the same jobs
 * on a plain text database.
 *
 * Signature database (.vdb; the engine config's "vdb" file), one entry a line:
 *     VERSION <n>                          first line that is not blank or a comment
 *     <id> <name> <hex pattern> [adware]   one signature: a file holding these bytes is infected
 *     # ...                                a comment
 * <id> is a number, <name> has no blanks, <hex pattern> is an even number of hex digits (at least
 * one byte). The word "adware" marks a signature whose finds are reported as adware.
 *
 * Patch (.vdu; applied by IkarusEngineWrapper.applyPatch(old, new, patch)), one change a line:
 *     PATCH <from version> <to version>    first line that is not blank or a comment
 *     -<signature line>                    remove this signature (same id, name, pattern, mark)
 *     +<signature line>                    add this signature
 * The patch applies only to a database of <from version>; the result, of <to version>, is written
 * to the new file and the old file is left as it was.
 */
#include "t3.h"

#include <ctype.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

static char *trim(char *s) {
    while (isspace((unsigned char) *s)) s++;
    char *end = s + strlen(s);
    while (end > s && isspace((unsigned char) end[-1])) *--end = '\0';
    return s;
}

static int hex_digit(char c) {
    if (c >= '0' && c <= '9') return c - '0';
    if (c >= 'a' && c <= 'f') return c - 'a' + 10;
    if (c >= 'A' && c <= 'F') return c - 'A' + 10;
    return -1;
}

static void sig_free(t3_sig *sig) {
    free(sig->name);
    free(sig->pattern);
}

/* Parses "<id> <name> <hex> [adware]" (the line is modified). */
static int sig_parse(char *line, t3_sig *out) {
    char *save = NULL;
    char *id = strtok_r(line, " \t", &save);
    char *name = strtok_r(NULL, " \t", &save);
    char *hex = strtok_r(NULL, " \t", &save);
    char *mark = strtok_r(NULL, " \t", &save);
    char *end;
    if (!id || !name || !hex || strtok_r(NULL, " \t", &save)) return T3_ERR_FORMAT;
    long value = strtol(id, &end, 10);
    size_t digits = strlen(hex);
    if (*end || digits == 0 || digits % 2) return T3_ERR_FORMAT;
    if (mark && strcmp(mark, "adware") != 0) return T3_ERR_FORMAT;
    unsigned char *pattern = malloc(digits / 2);
    for (size_t i = 0; i < digits / 2; i++) {
        int high = hex_digit(hex[2 * i]), low = hex_digit(hex[2 * i + 1]);
        if (high < 0 || low < 0) {
            free(pattern);
            return T3_ERR_FORMAT;
        }
        pattern[i] = (unsigned char) (high << 4 | low);
    }
    out->id = value;
    out->name = strdup(name);
    out->pattern = pattern;
    out->length = digits / 2;
    out->adware = mark != NULL;
    return T3_OK;
}

static int sig_equal(const t3_sig *a, const t3_sig *b) {
    return a->id == b->id && strcmp(a->name, b->name) == 0 && a->length == b->length
        && memcmp(a->pattern, b->pattern, a->length) == 0 && a->adware == b->adware;
}

static void db_add(t3_db *db, t3_sig sig) {
    db->sigs = realloc(db->sigs, (db->count + 1) * sizeof(t3_sig));
    db->sigs[db->count++] = sig;
}

/* Reads the next line that is not blank or a comment; NULL at the end of the file. */
static char *next_line(FILE *file, char **buffer, size_t *size) {
    while (getline(buffer, size, file) != -1) {
        char *line = trim(*buffer);
        if (*line && *line != '#') return line;
    }
    return NULL;
}

void t3_db_free(t3_db *db) {
    if (!db) return;
    for (size_t i = 0; i < db->count; i++) sig_free(&db->sigs[i]);
    free(db->sigs);
    free(db);
}

int t3_db_load(const char *path, t3_db **out) {
    FILE *file = fopen(path, "r");
    if (!file) return T3_ERR_OPEN;
    char *buffer = NULL, *line, *end;
    size_t size = 0;
    int result = T3_OK;
    t3_db *db = calloc(1, sizeof(t3_db));
    line = next_line(file, &buffer, &size);
    if (!line || strncmp(line, "VERSION ", 8) != 0) {
        result = T3_ERR_FORMAT;
    } else {
        db->version = strtol(line + 8, &end, 10);
        if (*end) result = T3_ERR_FORMAT;
    }
    while (result == T3_OK && (line = next_line(file, &buffer, &size))) {
        t3_sig sig;
        result = sig_parse(line, &sig);
        if (result == T3_OK) db_add(db, sig);
    }
    free(buffer);
    fclose(file);
    if (result != T3_OK) {
        t3_db_free(db);
        return result;
    }
    *out = db;
    return T3_OK;
}

static int db_write(const t3_db *db, const char *path) {
    FILE *file = fopen(path, "w");
    if (!file) return T3_ERR_WRITE;
    fprintf(file, "VERSION %ld\n", db->version);
    for (size_t i = 0; i < db->count; i++) {
        const t3_sig *sig = &db->sigs[i];
        fprintf(file, "%ld %s ", sig->id, sig->name);
        for (size_t j = 0; j < sig->length; j++) fprintf(file, "%02x", sig->pattern[j]);
        fputs(sig->adware ? " adware\n" : "\n", file);
    }
    return fclose(file) == 0 ? T3_OK : T3_ERR_WRITE;
}

/* Applies the changes of an open patch file, after its PATCH line, to db. */
static int patch_db(t3_db *db, FILE *patch) {
    char *buffer = NULL, *line;
    size_t size = 0;
    int result = T3_OK;
    while (result == T3_OK && (line = next_line(patch, &buffer, &size))) {
        char op = line[0];
        t3_sig sig;
        if ((op != '+' && op != '-') || sig_parse(line + 1, &sig) != T3_OK) {
            result = T3_ERR_FORMAT;
        } else if (op == '+') {
            db_add(db, sig);
        } else {
            size_t i = 0;
            while (i < db->count && !sig_equal(&db->sigs[i], &sig)) i++;
            if (i == db->count) {
                result = T3_ERR_PATCH;
            } else {
                sig_free(&db->sigs[i]);
                memmove(&db->sigs[i], &db->sigs[i + 1], (db->count - i - 1) * sizeof(t3_sig));
                db->count--;
            }
            sig_free(&sig);
        }
    }
    free(buffer);
    return result;
}

int t3_apply_patch(const char *old_path, const char *new_path, const char *patch_path) {
    t3_db *db = NULL;
    int result = t3_db_load(old_path, &db);
    if (result != T3_OK) return result;
    FILE *patch = fopen(patch_path, "r");
    if (!patch) {
        t3_db_free(db);
        return T3_ERR_OPEN;
    }
    char *buffer = NULL, *line;
    size_t size = 0;
    long from, to;
    char extra;
    line = next_line(patch, &buffer, &size);
    if (!line || sscanf(line, "PATCH %ld %ld %c", &from, &to, &extra) != 2) {
        result = T3_ERR_FORMAT;
    } else if (from != db->version) {
        result = T3_ERR_VERSION;
    } else {
        db->version = to;
        result = patch_db(db, patch);
    }
    free(buffer);
    fclose(patch);
    if (result == T3_OK) result = db_write(db, new_path);
    t3_db_free(db);
    return result;
}

/* CRC-64/XZ (ECMA-182 polynomial, reflected); start with 0 and feed the bytes in order. */
uint64_t t3_crc64(uint64_t crc, const unsigned char *data, size_t length) {
    crc = ~crc;
    for (size_t i = 0; i < length; i++) {
        crc ^= data[i];
        for (int bit = 0; bit < 8; bit++) crc = (crc >> 1) ^ (0xC96C5795D7870F42ULL & -(crc & 1));
    }
    return ~crc;
}
