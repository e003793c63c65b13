package com.dranovia.chirp

/** The voice/attitude of a sound pack. */
enum class Personality {
    /**
     * Each value needs an entry in Templates.PACKS, or forPack falls back to SARCASTIC.
     */
    SARCASTIC,
    WARM,
}
