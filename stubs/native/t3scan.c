/*
 * Stand-in for the native scan engine library _t3scan (lib_t3scan.so): scans a file's bytes for
 * the signatures of a database loaded by _t3 (t3.c), and cancels running scans. It can't be had
 * here; this small replacement finds the first signature whose byte pattern the file holds.
 */
#define _GNU_SOURCE
#include "t3.h"

#include <errno.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define CHUNK (1 << 20)

/* Raised by t3_cancel; a scan that sees it change stops. */
static volatile long cancel_generation;

void t3_cancel(void) {
    __atomic_add_fetch(&cancel_generation, 1, __ATOMIC_SEQ_CST);
}

static const t3_sig *find(const t3_db *db, const unsigned char *data, size_t length) {
    for (size_t i = 0; i < db->count; i++) {
        if (memmem(data, length, db->sigs[i].pattern, db->sigs[i].length)) return &db->sigs[i];
    }
    return NULL;
}

void t3_scan_file(const t3_db *db, const char *path, t3_result *out) {
    long generation = __atomic_load_n(&cancel_generation, __ATOMIC_SEQ_CST);
    memset(out, 0, sizeof(*out));
    FILE *file = fopen(path, "rb");
    if (!file) {
        out->error = T3_ERR_OPEN;
        out->os_error = errno;
        return;
    }
    /* The file is read in chunks; each chunk is searched together with the tail of the one
       before, so a pattern across a chunk border is found as well. */
    size_t keep = 0;
    for (size_t i = 0; i < db->count; i++) {
        if (db->sigs[i].length - 1 > keep) keep = db->sigs[i].length - 1;
    }
    unsigned char *buffer = malloc(keep + CHUNK);
    size_t held = 0, read;
    while ((read = fread(buffer + held, 1, CHUNK, file)) > 0) {
        if (__atomic_load_n(&cancel_generation, __ATOMIC_SEQ_CST) != generation) {
            out->cancelled = 1;
            break;
        }
        out->crc64 = t3_crc64(out->crc64, buffer + held, read);
        held += read;
        if (!out->match) out->match = find(db, buffer, held);
        size_t tail = held < keep ? held : keep;
        memmove(buffer, buffer + held - tail, tail);
        held = tail;
    }
    if (ferror(file)) {
        out->error = T3_ERR_OPEN;
        out->os_error = errno;
    }
    free(buffer);
    fclose(file);
}
