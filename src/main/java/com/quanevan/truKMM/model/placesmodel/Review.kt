package com.quanevan.truKMM.model.placesmodel

/**
 * One review of a place; the details screen shows only how many there are.
 */
class Review
