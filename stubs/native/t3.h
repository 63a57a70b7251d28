/*
 * Stand-in for the native scan engine's libraries (_t3, _t3scan): the part the JNI library
 * tLibWrapper.c calls. The formats of the database and patch files are described in t3.c, the
 * JSON the app exchanges with the engine in tLibWrapper.c.
 */
#ifndef T3_H
#define T3_H

#include <stddef.h>
#include <stdint.h>

/* One signature of the database: its id, name, byte pattern and whether it marks adware. */
typedef struct {
    long id;
    char *name;
    unsigned char *pattern;
    size_t length;
    int adware;
} t3_sig;

/* A loaded signature database. */
typedef struct {
    long version;
    t3_sig *sigs;
    size_t count;
} t3_db;

/* Error codes, returned by the engine's calls (0 = success). */
enum {
    T3_OK = 0,
    T3_ERR_CONFIG = 1,      /* the engine config or scan config lacks what it needs */
    T3_ERR_OPEN = 2,        /* a file could not be read */
    T3_ERR_FORMAT = 3,      /* a database or patch file is malformed */
    T3_ERR_VERSION = 4,     /* a patch does not start from the database's version */
    T3_ERR_PATCH = 5,       /* a patch removes a signature the database does not hold */
    T3_ERR_WRITE = 6,       /* the patched database could not be written */
    T3_ERR_NOT_LOADED = 7,  /* no database is loaded */
};

/* t3.c (_t3): the signature database. */
int t3_db_load(const char *path, t3_db **out);
void t3_db_free(t3_db *db);
int t3_apply_patch(const char *old_path, const char *new_path, const char *patch_path);
uint64_t t3_crc64(uint64_t crc, const unsigned char *data, size_t length);

/* t3scan.c (_t3scan): scanning a file against a loaded database. */
typedef struct {
    int error;              /* T3_OK or T3_ERR_OPEN (errno in os_error) */
    int os_error;
    int cancelled;          /* t3_cancel was called while the scan ran */
    const t3_sig *match;    /* the first signature found, NULL for a clean file */
    uint64_t crc64;         /* CRC-64 (XZ) of the file's bytes */
} t3_result;

void t3_scan_file(const t3_db *db, const char *path, t3_result *out);
void t3_cancel(void);

#endif
