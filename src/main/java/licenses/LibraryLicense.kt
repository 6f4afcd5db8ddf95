/*
 * Pairs a library's name and summary with a licence whose full notice is kept in the enum and read
 * through fullText.
 */
package licenses

/** A library the app uses, with a short summary and its licence. */
class LibraryLicense(val name: String, val summary: String, val license: License) {
    /** A licence and its text. */
    enum class License(private val text: String) {
        /**
         * The notice is joined from pieces at compile time into one string, with blank lines
         * around the link.
         */
        Apache2(
            "Licensed under the Apache License, Version 2.0 (the \"License\"); you may not use this file except in " +
                    "compliance with the License. You may obtain a copy of the License at\n\nhttps://www.apache.org/licenses/LICENSE-2.0\n\n" +
                    "Unless required by applicable law or agreed to in writing, software distributed under the License is " +
                    "distributed on an \"AS IS\" BASIS, WITHOUT WARRANTIES OR CONDITIONS OF ANY KIND, either express or implied."
        );

        fun fullText(): String = text
    }
}
