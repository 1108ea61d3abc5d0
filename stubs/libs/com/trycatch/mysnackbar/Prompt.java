/** Stand-in for TSnackbar's Prompt (not served by any registry): the kind of a top message bar. */
package com.trycatch.mysnackbar;

public enum Prompt {
    SUCCESS,
    ERROR,
    WARNING,
    LOADING,
    DONE
}
