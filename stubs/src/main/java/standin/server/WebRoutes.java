/*
 * Stand-in server routes of the H5 side: the offline packages (account/offlineResourcePack/newest
 * lists the newest build of each business; offline/<business>.zip?build=<build>, on a port of its
 * own, is that build, a zip of plain pages that call the app's JS bridges, built here) and the same
 * pages online under h5/<business>/<entry>, mobile/ (the complaint page), agreement/rentV2.html
 * (the agreement page), protocol/lease.pdf (a contract as PDF) and the customer service settings.
 */
package standin.server;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class WebRoutes {

    /** The entry pages of each business the app opens. */
    private static final Map<String, String[]> ENTRIES = new LinkedHashMap<>();

    static {
        ENTRIES.put("coupon", new String[]{"coupon.html"});
        ENTRIES.put("offLease", new String[]{"offLease.html"});
        ENTRIES.put("lease", new String[]{"leaseConfirm.html", "renewalConfirm.html", "leasePay.html",
                "renewalPay.html", "paySuccess.html", "leaseConfirmDayPool.html", "lease.html", "renewal.html"});
        ENTRIES.put("orderDetail", new String[]{"orderDetail.html"});
        ENTRIES.put("promotion", new String[]{"promotionBind.html", "inviteActivityBind.html"});
        ENTRIES.put("cabinetDetail", new String[]{"cabinetDetail.html"});
        ENTRIES.put("account", new String[]{"logoutScript.html", "accountSecurity.html", "logoff.html"});
        ENTRIES.put("offleasePay", new String[]{"offLeasePay.html"});
        ENTRIES.put("myOrder", new String[]{"myOrder.html"});
        ENTRIES.put("crossCityCard", new String[]{"crossCityCard.html"});
        ENTRIES.put("polling", new String[]{"polling.html"});
    }

    static void add(StandInServer s, Map<String, StandInServer.Handler> routes) {
        routes.put("account/offlineResourcePack/newest", r -> {
            List<Object> list = new ArrayList<>();
            for (String business : ENTRIES.keySet()) {
                int build = s.packageBuilds.getOrDefault(business, 1);
                list.add(StandInServer.obj("business", business, "build", build,
                        "url", s.url() + "h5/" + business + "/",
                        "resUrl", packages(s) + "offline/" + business + ".zip?build=" + build,
                        "resIndex", "index.html", "resOpt", s.packageOpts.getOrDefault(business, "lazy"),
                        "appVersion", null));
            }
            return list;
        });
        for (String business : ENTRIES.keySet()) {
            for (String entry : ENTRIES.get(business)) {
                routes.put("h5/" + business + "/" + entry,
                        r -> new StandInServer.Bytes("text/html; charset=utf-8", page(business, entry, "online")));
            }
        }
        // The customer service hotline and the online service's access id.
        routes.put("account/config/faqInfo", r -> StandInServer.obj("accessId", "evdavan-cs", "phone", "4008001234"));
        routes.put("v1_mobile/csms/customerIncomingLine/getConfig", r -> StandInServer.obj("agentPlatform", "qiyu"));
        routes.put("protocol/lease.pdf", r -> new StandInServer.Bytes("application/pdf", pdf("Battery lease agreement")));
        routes.put("mobile/", r -> new StandInServer.Bytes("text/html; charset=utf-8",
                page("mobile", "complaint", "online")));
        // The lease and renewal agreement that the agreement page shows.
        routes.put("agreement/rentV2.html", r -> new StandInServer.Bytes("text/html; charset=utf-8",
                page("agreement", "rentV2.html", "online")));
    }

    /** The package servers of the running stand-in servers. */
    private static final Map<StandInServer, ServerSocket> PACKAGES = new HashMap<>();

    /**
     * The base URL of the server of s's packages: a plain socket server of its own, as the
     * download client (Aria) reads the length only from a header spelled "Content-Length", which
     * the HTTP server of the other routes writes as "Content-length".
     */
    private static synchronized String packages(StandInServer s) {
        ServerSocket socket = PACKAGES.get(s);
        if (socket == null) {
            try {
                socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            PACKAGES.put(s, socket);
            ServerSocket server = socket;
            Thread thread = new Thread(() -> {
                while (!server.isClosed()) {
                    try (Socket client = server.accept()) {
                        servePackage(s, client);
                    } catch (IOException ignored) {
                        // closed, or the client went away
                    }
                }
            }, "stand-in packages");
            thread.setDaemon(true);
            thread.start();
        }
        return "http://127.0.0.1:" + socket.getLocalPort() + "/";
    }

    static synchronized void stopPackages(StandInServer s) {
        ServerSocket socket = PACKAGES.remove(s);
        try {
            if (socket != null) socket.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    /**
     * Answers one request for offline/<business>.zip?build=<build>: the zip of that build (the part a
     * Range asks for, 206, as a file server does; Aria downloads a 200 answer in a way that can fail), else 404.
     */
    private static void servePackage(StandInServer s, Socket client) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.ISO_8859_1));
        String line = in.readLine();
        if (line == null) return;
        String[] request = line.split(" ");
        Matcher range = null;
        for (String header = in.readLine(); header != null && !header.isEmpty(); header = in.readLine()) {
            Matcher h = Pattern.compile("(?i)range: *bytes=(\\d+)-(\\d*)").matcher(header);
            if (h.matches()) range = h;
        }
        Matcher m = Pattern.compile("/offline/(\\w+)\\.zip\\?build=(\\d+)").matcher(request[1]);
        byte[] body = null;
        if (m.matches() && ENTRIES.containsKey(m.group(1))) {
            synchronized (s) {
                if (m.group(2).equals(String.valueOf(s.packageBuilds.getOrDefault(m.group(1), 1)))) body = zip(m.group(1), m.group(2));
            }
        }
        String head = body == null ? "HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\n"
                : "HTTP/1.1 200 OK\r\nContent-Type: application/zip\r\nContent-Length: " + body.length + "\r\n";
        if (body != null && range != null) {
            int from = Math.min(Integer.parseInt(range.group(1)), body.length);
            int to = range.group(2).isEmpty() ? body.length - 1 : Math.min(Integer.parseInt(range.group(2)), body.length - 1);
            head = "HTTP/1.1 206 Partial Content\r\nContent-Type: application/zip\r\nContent-Range: bytes " + from + "-" + to
                    + "/" + body.length + "\r\nContent-Length: " + (to - from + 1) + "\r\n";
            body = java.util.Arrays.copyOfRange(body, from, to + 1);
        }
        OutputStream out = client.getOutputStream();
        out.write((head + "Connection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        if (body != null && !"HEAD".equals(request[0])) out.write(body);
        out.flush();
    }

    /** The zip of a business's build: its entry pages. */
    private static byte[] zip(String business, String build) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (String entry : ENTRIES.get(business)) {
                zip.putNextEntry(new ZipEntry(entry));
                zip.write(page(business, entry, "build " + build));
                zip.closeEntry();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }

    /** A one-page PDF that shows the text. */
    static byte[] pdf(String text) {
        String stream = "BT /F1 18 Tf 72 720 Td (" + text + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R"
                        + " /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** A plain page whose buttons call the bridges the app registers (dsbridge's _dsbridge.call). */
    static byte[] page(String business, String entry, String version) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + business + " " + version
                + "</title><script>\n"
                + "var n=0;function call(m,a,cb){var arg={data:a};if(cb){var id='dscb'+(n++);window[id]=cb;arg._dscbstub=id;}\n"
                + "var r=JSON.parse(_dsbridge.call(m,JSON.stringify(arg)));return r.data;}\n"
                + "</script></head><body><h1>" + entry + "</h1>\n"
                + "<button onclick=\"call('copyText',document.title)\">复制</button>\n"
                + "<button onclick=\"call('localStorage.setItem',JSON.stringify({seen:'" + version + "'}))\">记住</button>\n"
                + "<button onclick=\"call('window.open',JSON.stringify({url:location.href}))\">新窗口</button>\n"
                + "<button onclick=\"call('backPreviousPage',false)\">返回</button>\n"
                + "</body></html>";
        return html.getBytes(StandardCharsets.UTF_8);
    }
}
