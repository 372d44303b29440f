/*
 * Runs the system ping command and pulls fields out of its text output. ping returns the raw
 * stdout. The three parse functions each flatten that text into space-separated tokens and scan
 * them. parseRouteIp finds the address after a "from" token, parseRouteTimeList collects per-reply
 * times, and isReceivedDataPacketsState checks the received count against pingCount. Every
 * function catches its own exceptions and falls back to an empty or default result.
 */
package cn.net.evdavan.util

import java.io.BufferedReader
import java.io.InputStreamReader

object NetDiagnosticsUtil {
    fun ping(ip:String, ttl:Int? = null, timeout:Int? = null, pingCount:Int = 1):String{
        var pingResult:String = ""
        try{
            // With ttl 3 and no timeout, this builds "ping -n -c 1 -t 3 <ip>". The -n flag keeps
            // the output numeric, so the parsers see addresses rather than host names.
            val builder = StringBuilder("ping -n")
            builder.append(" -c ").append(pingCount)
            if (ttl != null){
                builder.append(" -t ").append(ttl)
            }
            if (timeout != null){
                builder.append(" -w ").append(timeout)
            }
            builder.append(" ").append(ip)
            // Only stdout is read. Any exception here or while reading leaves pingResult as the
            // empty string.
            val process = Runtime.getRuntime().exec(builder.toString())
            val reader =
                BufferedReader(InputStreamReader(process.inputStream))
            val builder2 = StringBuilder()
            try {
                var line:String? = reader.readLine()
                while(line != null) {
                    builder2.append(line + "\n")
                    line = reader.readLine()
                }
            } finally {
                reader.close()
                process.destroy()
            }

            pingResult = builder2.toString()
        }catch (e:Exception){
            e.printStackTrace()
        }

        return pingResult
    }

    fun parseRouteIp(routeInfo: String): String {
        // Returned unchanged when no token matches, or when the match is the last token and the
        // lookup after it throws.
        var routeIp = "* * *"

        try {
            val pings = routeInfo.replace("[\\t\\n\\r]+".toRegex(), " ")
                .split(" ")
            run breaking@ {
                pings.forEachIndexed { index, s ->
                    if (s.contains("from") || s.contains("From") || s.contains("---")) {
                        routeIp = pings[index + 1]
                        if (routeIp.endsWith(":")) {
                            routeIp = routeIp.substring(0, routeIp.length - 1)
                        }
                        return@breaking
                    }
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

        return routeIp
    }

    fun parseRouteTimeList(routeInfo: String, pingCount:Int):List<String>{
        val routeTimeList = mutableListOf<String>()

        try {
            val pings = routeInfo.replace("[\\t\\n\\r]+".toRegex(), " ")
                .split(" ")
            pings.forEachIndexed { index, s ->
                if (s.contains("time=") && routeTimeList.size != pingCount){
                    // Splits "time=12.3" at "=" and appends the next token, so "time=12.3 ms"
                    // becomes "12.3ms". Collection stops once pingCount entries exist.
                    routeTimeList.add("${s.split("=")[1]}${pings[index + 1]}")
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

        return routeTimeList
    }

    fun isReceivedDataPacketsState(routeInfo: String, pingCount:Int):Boolean{
        var isReceivedDataPacketsState = false

        try {
            val pings = routeInfo.replace("[\\t\\n\\r]+".toRegex(), " ")
                .split(" ")
            run breaking@ {
                pings.forEachIndexed { index, s ->
                        if (s.contains("received")) {
                            // Compares the count token before "received" with pingCount / 2 as
                            // integers. Integer division makes 5 pings give 2. Index 0 throws and
                            // yields false.
                            if (pings[index - 1].toInt() >= pingCount / 2) {
                                isReceivedDataPacketsState = true
                                return@breaking
                            }
                        }
                    }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

        return isReceivedDataPacketsState
    }
}
