/*
 * Parses one compact constant into a table of approximate zone positions. This happens once, when
 * the object is first loaded. Rows are split on semicolons and fields on commas, and each row
 * becomes an array of the zone name and two Integers, longitude first. A malformed row makes that
 * first load throw, so nothing that touches the object can run. Java code reads the result as a
 * static field.
 */
package timezone

/**
 * Where each time zone is: rows of [zone id without its region, longitude, latitude] in whole
 * degrees, from the tz database's zone.tab.
 */
object TimeZoneLocations {
    /**
     * Row format is name,longitude,latitude, so no name may contain a comma or a semicolon. The
     * text ends without a trailing semicolon, and adding one would create an empty row that fails
     * the destructuring. Names keep any sub-region but drop the leading region, as in
     * "Argentina/Cordoba" or "Indiana/Knox", so matching needs a full zone id minus its first
     * segment. Longitude comes before latitude, the reverse of the Coordinate(latitude, longitude)
     * order used elsewhere. Signs follow east and north as positive, e.g. "Santiago,-71,-33" lies
     * west and south. Whole degrees make positions coarse, and some rows share a position exactly,
     * such as Kinshasa and Brazzaville at 15,-4, so a nearest-position search can tie.
     */
    private const val DATA =
        "Andorra,2,42;Dubai,55,25;Kabul,69,35;Antigua,-62,17;Anguilla,-63,18;Tirane,20,41;Yerevan,44,40;" +
        "Luanda,13,-9;McMurdo,167,-78;Casey,111,-66;Davis,78,-69;DumontDUrville,140,-67;Mawson,63,-68;" +
        "Palmer,-64,-65;Rothera,-68,-68;Syowa,40,-69;Troll,3,-72;Vostok,107,-78;" +
        "Argentina/Buenos_Aires,-58,-35;Argentina/Cordoba,-64,-31;Argentina/Salta,-65,-25;" +
        "Argentina/Jujuy,-65,-24;Argentina/Tucuman,-65,-27;Argentina/Catamarca,-66,-28;" +
        "Argentina/La_Rioja,-67,-29;Argentina/San_Juan,-69,-32;Argentina/Mendoza,-69,-33;" +
        "Argentina/San_Luis,-66,-33;Argentina/Rio_Gallegos,-69,-52;Argentina/Ushuaia,-68,-55;" +
        "Pago_Pago,-171,-14;Vienna,16,48;Lord_Howe,159,-32;Macquarie,159,-54;Hobart,147,-43;" +
        "Melbourne,145,-38;Sydney,151,-34;Broken_Hill,141,-32;Brisbane,153,-27;Lindeman,149,-20;" +
        "Adelaide,139,-35;Darwin,131,-12;Perth,116,-32;Eucla,129,-32;Aruba,-70,12;Mariehamn,20,60;Baku,50,40;" +
        "Sarajevo,18,44;Barbados,-60,13;Dhaka,90,24;Brussels,4,51;Ouagadougou,-2,12;Sofia,23,43;" +
        "Bahrain,51,26;Bujumbura,29,-3;Porto-Novo,3,6;St_Barthelemy,-63,18;Bermuda,-65,32;Brunei,115,5;" +
        "La_Paz,-68,-16;Kralendijk,-68,12;Noronha,-32,-4;Belem,-48,-1;Fortaleza,-38,-4;Recife,-35,-8;" +
        "Araguaina,-48,-7;Maceio,-36,-10;Bahia,-39,-13;Sao_Paulo,-47,-24;Campo_Grande,-55,-20;Cuiaba,-56,-16;" +
        "Santarem,-55,-2;Porto_Velho,-64,-9;Boa_Vista,-61,3;Manaus,-60,-3;Eirunepe,-70,-7;Rio_Branco,-68,-10;" +
        "Nassau,-77,25;Thimphu,90,27;Gaborone,26,-25;Minsk,28,54;Belize,-88,18;St_Johns,-53,48;" +
        "Halifax,-64,45;Glace_Bay,-60,46;Moncton,-65,46;Goose_Bay,-60,53;Blanc-Sablon,-57,51;Toronto,-79,44;" +
        "Iqaluit,-68,64;Atikokan,-92,49;Winnipeg,-97,50;Resolute,-95,75;Rankin_Inlet,-92,63;Regina,-105,50;" +
        "Swift_Current,-108,50;Edmonton,-113,54;Cambridge_Bay,-105,69;Inuvik,-134,68;Creston,-117,49;" +
        "Dawson_Creek,-120,56;Fort_Nelson,-123,59;Whitehorse,-135,61;Dawson,-139,64;Vancouver,-123,49;" +
        "Cocos,97,-12;Kinshasa,15,-4;Lubumbashi,27,-12;Bangui,19,4;Brazzaville,15,-4;Zurich,9,47;" +
        "Abidjan,-4,5;Rarotonga,-160,-21;Santiago,-71,-33;Coyhaique,-72,-46;Punta_Arenas,-71,-53;" +
        "Easter,-109,-27;Douala,10,4;Shanghai,121,31;Urumqi,88,44;Bogota,-74,5;Costa_Rica,-84,10;" +
        "Havana,-82,23;Cape_Verde,-24,15;Curacao,-69,12;Christmas,106,-10;Nicosia,33,35;Famagusta,34,35;" +
        "Prague,14,50;Berlin,13,52;Busingen,9,48;Djibouti,43,12;Copenhagen,13,56;Dominica,-61,15;" +
        "Santo_Domingo,-70,18;Algiers,3,37;Guayaquil,-80,-2;Galapagos,-90,-1;Tallinn,25,59;Cairo,31,30;" +
        "El_Aaiun,-13,27;Asmara,39,15;Madrid,-4,40;Ceuta,-5,36;Canary,-15,28;Addis_Ababa,39,9;Helsinki,25,60;" +
        "Fiji,178,-18;Stanley,-58,-52;Chuuk,152,7;Pohnpei,158,7;Kosrae,163,5;Faroe,-7,62;Paris,2,49;" +
        "Libreville,9,0;London,0,52;Grenada,-62,12;Tbilisi,45,42;Cayenne,-52,5;Guernsey,-3,49;Accra,0,6;" +
        "Gibraltar,-5,36;Nuuk,-52,64;Danmarkshavn,-19,77;Scoresbysund,-22,70;Thule,-69,77;Banjul,-17,13;" +
        "Conakry,-14,10;Guadeloupe,-62,16;Malabo,9,4;Athens,24,38;South_Georgia,-37,-54;Guatemala,-91,15;" +
        "Guam,145,13;Bissau,-16,12;Guyana,-58,7;Hong_Kong,114,22;Tegucigalpa,-87,14;Zagreb,16,46;" +
        "Port-au-Prince,-72,19;Budapest,19,48;Jakarta,107,-6;Pontianak,109,0;Makassar,119,-5;Jayapura,141,-3;" +
        "Dublin,-6,53;Jerusalem,35,32;Isle_of_Man,-4,54;Kolkata,88,23;Chagos,72,-7;Baghdad,44,33;" +
        "Tehran,51,36;Reykjavik,-22,64;Rome,12,42;Jersey,-2,49;Jamaica,-77,18;Amman,36,32;Tokyo,140,36;" +
        "Nairobi,37,-1;Bishkek,75,43;Phnom_Penh,105,12;Tarawa,173,1;Kanton,-172,-3;Kiritimati,-157,2;" +
        "Comoro,43,-12;St_Kitts,-63,17;Pyongyang,126,39;Seoul,127,38;Kuwait,48,29;Cayman,-81,19;Almaty,77,43;" +
        "Qyzylorda,65,45;Qostanay,64,53;Aqtobe,57,50;Aqtau,50,45;Atyrau,52,47;Oral,51,51;Vientiane,103,18;" +
        "Beirut,36,34;St_Lucia,-61,14;Vaduz,10,47;Colombo,80,7;Monrovia,-11,6;Maseru,28,-29;Vilnius,25,55;" +
        "Luxembourg,6,50;Riga,24,57;Tripoli,13,33;Casablanca,-8,34;Monaco,7,44;Chisinau,29,47;" +
        "Podgorica,19,42;Marigot,-63,18;Antananarivo,48,-19;Majuro,171,7;Kwajalein,167,9;Skopje,21,42;" +
        "Bamako,-8,13;Yangon,96,17;Ulaanbaatar,107,48;Hovd,92,48;Macau,114,22;Saipan,146,15;" +
        "Martinique,-61,15;Nouakchott,-16,18;Montserrat,-62,17;Malta,15,36;Mauritius,58,-20;Maldives,74,4;" +
        "Blantyre,35,-16;Mexico_City,-99,19;Cancun,-87,21;Merida,-90,21;Monterrey,-100,26;Matamoros,-98,26;" +
        "Chihuahua,-106,29;Ciudad_Juarez,-106,32;Ojinaga,-104,30;Mazatlan,-106,23;Bahia_Banderas,-105,21;" +
        "Hermosillo,-111,29;Tijuana,-117,33;Kuala_Lumpur,102,3;Kuching,110,2;Maputo,33,-26;Windhoek,17,-23;" +
        "Noumea,166,-22;Niamey,2,14;Norfolk,168,-29;Lagos,3,6;Managua,-86,12;Amsterdam,5,52;Oslo,11,60;" +
        "Kathmandu,85,28;Nauru,167,-1;Niue,-170,-19;Auckland,175,-37;Chatham,-177,-44;Muscat,59,24;" +
        "Panama,-80,9;Lima,-77,-12;Tahiti,-150,-18;Marquesas,-140,-9;Gambier,-135,-23;Port_Moresby,147,-10;" +
        "Bougainville,156,-6;Manila,121,15;Karachi,67,25;Warsaw,21,52;Miquelon,-56,47;Pitcairn,-130,-25;" +
        "Puerto_Rico,-66,18;Gaza,34,32;Hebron,35,32;Lisbon,-9,39;Madeira,-17,33;Azores,-26,38;Palau,134,7;" +
        "Asuncion,-58,-25;Qatar,52,25;Reunion,55,-21;Bucharest,26,44;Belgrade,20,45;Kaliningrad,20,55;" +
        "Moscow,38,56;Simferopol,34,45;Kirov,50,59;Volgograd,44,49;Astrakhan,48,46;Saratov,46,52;" +
        "Ulyanovsk,48,54;Samara,50,53;Yekaterinburg,61,57;Omsk,73,55;Novosibirsk,83,55;Barnaul,84,53;" +
        "Tomsk,85,56;Novokuznetsk,87,54;Krasnoyarsk,93,56;Irkutsk,104,52;Chita,113,52;Yakutsk,130,62;" +
        "Khandyga,136,63;Vladivostok,132,43;Ust-Nera,143,65;Magadan,151,60;Sakhalin,143,47;" +
        "Srednekolymsk,154,67;Kamchatka,159,53;Anadyr,177,65;Kigali,30,-2;Riyadh,47,25;Guadalcanal,160,-10;" +
        "Mahe,55,-5;Khartoum,33,16;Stockholm,18,59;Singapore,104,1;St_Helena,-6,-16;Ljubljana,15,46;" +
        "Longyearbyen,16,78;Bratislava,17,48;Freetown,-13,8;San_Marino,12,44;Dakar,-17,15;Mogadishu,45,2;" +
        "Paramaribo,-55,6;Juba,32,5;Sao_Tome,7,0;El_Salvador,-89,14;Lower_Princes,-63,18;Damascus,36,34;" +
        "Mbabane,31,-26;Grand_Turk,-71,21;Ndjamena,15,12;Kerguelen,70,-49;Lome,1,6;Bangkok,101,14;" +
        "Dushanbe,69,39;Fakaofo,-171,-9;Dili,126,-9;Ashgabat,58,38;Tunis,10,37;Tongatapu,-175,-21;" +
        "Istanbul,29,41;Port_of_Spain,-62,11;Funafuti,179,-9;Taipei,122,25;Dar_es_Salaam,39,-7;Kyiv,31,50;" +
        "Kampala,32,0;Midway,-177,28;Wake,167,19;New_York,-74,41;Detroit,-83,42;Kentucky/Louisville,-86,38;" +
        "Kentucky/Monticello,-85,37;Indiana/Indianapolis,-86,40;Indiana/Vincennes,-88,39;" +
        "Indiana/Winamac,-87,41;Indiana/Marengo,-86,38;Indiana/Petersburg,-87,38;Indiana/Vevay,-85,39;" +
        "Chicago,-88,42;Indiana/Tell_City,-87,38;Indiana/Knox,-87,41;Menominee,-88,45;" +
        "North_Dakota/Center,-101,47;North_Dakota/New_Salem,-101,47;North_Dakota/Beulah,-102,47;" +
        "Denver,-105,40;Boise,-116,44;Phoenix,-112,33;Los_Angeles,-118,34;Anchorage,-150,61;Juneau,-134,58;" +
        "Sitka,-135,57;Metlakatla,-132,55;Yakutat,-140,60;Nome,-165,65;Adak,-177,52;Honolulu,-158,21;" +
        "Montevideo,-56,-35;Samarkand,67,40;Tashkent,69,41;Vatican,12,42;St_Vincent,-61,13;Caracas,-67,10;" +
        "Tortola,-65,18;St_Thomas,-65,18;Ho_Chi_Minh,107,11;Efate,168,-18;Wallis,-176,-13;Apia,-172,-14;" +
        "Aden,45,13;Mayotte,45,-13;Johannesburg,28,-26;Lusaka,28,-15;Harare,31,-18"

    @JvmField
    val table: Array<Array<Any?>> = DATA.split(";").map { row ->
        val (id, longitude, latitude) = row.split(",")
        // Each row's element types are String, Int and Int, boxed as Any?, e.g. "Dubai,55,25"
        // becomes ["Dubai", 55, 25], so readers must cast. toInt throws NumberFormatException on a
        // fractional or empty coordinate.
        arrayOf<Any?>(id, longitude.toInt(), latitude.toInt())
    }.toTypedArray()
}
