// Part of the stand-in for the Rail Mobile bank server (not the app): the bank's state, read from the plain text
// data file (stubs/bank-data.txt, format described at its top), and every operation the app sends computed
// from it and from what earlier requests changed (payments lower the balance and are logged; reports read the log).
// Requests are the decrypted "op|number|params" texts of /api/v1/Do; replies are the app's "code|f1|f2..." texts.
package stubs.bank;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Bank {
    static final String OK = "0000";
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("y/M/d");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("y/M/d HH:mm");

    static final class Account {
        String no, password, name, actcode;
        double balance;
        boolean activated;
    }

    static final class Subscriber {
        String no;
        double balance;
        boolean loan;
        String type;
        Set<String> packages = new LinkedHashSet<String>();
    }

    static final class Pack {
        String flag, name, code;
        double price;
    }

    static final class Line {
        String kind, no, expiry;
        double balance, monthly;
    }

    static final class Bill {
        String kind, no, region, name;
        double due;
    }

    static final class Entry {
        long ref;
        LocalDateTime time;
        String account, op, text, number;
        double amount, after;
    }

    final Map<String, Account> accounts = new LinkedHashMap<String, Account>();
    final Map<String, Subscriber> subscribers = new LinkedHashMap<String, Subscriber>();
    final Map<String, Pack> packs = new LinkedHashMap<String, Pack>();
    final Map<String, Line> lines = new LinkedHashMap<String, Line>();
    final Map<String, Bill> bills = new LinkedHashMap<String, Bill>();
    final Map<String, String> amounts = new LinkedHashMap<String, String>();
    final List<String[]> salesPoints = new ArrayList<String[]>();
    final List<Entry> log = new ArrayList<Entry>();
    private final Set<String> paidToday = new HashSet<String>();
    String syskey = "RMSYS0001";
    private long nextRef = 100001;

    Bank(String dataFile) throws IOException {
        int n = 0;
        for (String raw : Files.readAllLines(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            n++;
            String line = raw.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            int eq = line.indexOf('=');
            if (eq < 0) {
                throw new IOException(dataFile + ":" + n + ": no '=' in " + line);
            }
            String kind = line.substring(0, eq).trim();
            String[] f = line.substring(eq + 1).split("#", -1);
            try {
                read(kind, f);
            } catch (RuntimeException e) {
                throw new IOException(dataFile + ":" + n + ": bad " + kind + " record: " + e, e);
            }
        }
    }

    private void read(String kind, String[] f) {
        if (kind.equals("syskey")) {
            syskey = f[0];
        } else if (kind.equals("account")) {
            Account a = new Account();
            a.no = f[0];
            a.password = f[1];
            a.name = f[2];
            a.balance = Double.parseDouble(f[3]);
            a.actcode = f[4];
            a.activated = f[5].equals("1");
            accounts.put(a.no, a);
        } else if (kind.equals("subscriber")) {
            Subscriber s = new Subscriber();
            s.no = f[0];
            s.balance = Double.parseDouble(f[1]);
            s.loan = f[2].equals("1");
            s.type = f[3];
            for (String code : f[4].split(",")) {
                if (!code.trim().isEmpty()) {
                    s.packages.add(code.trim());
                }
            }
            subscribers.put(s.no, s);
        } else if (kind.equals("package")) {
            Pack p = new Pack();
            p.flag = f[0];
            p.name = f[1];
            p.code = f[2];
            p.price = Double.parseDouble(f[3]);
            packs.put(p.code, p);
        } else if (kind.equals("amounts")) {
            amounts.put(f[0], f[1]);
        } else if (kind.equals("line")) {
            Line l = new Line();
            l.kind = f[0];
            l.no = f[1];
            l.balance = Double.parseDouble(f[2]);
            l.monthly = Double.parseDouble(f[3]);
            l.expiry = f[4];
            lines.put(l.no, l);
        } else if (kind.equals("bill")) {
            Bill b = new Bill();
            b.kind = f[0];
            b.no = f[1];
            b.region = f[2];
            b.due = Double.parseDouble(f[3]);
            b.name = f[4];
            bills.put(b.kind + "#" + b.no, b);
        } else if (kind.equals("salespoint")) {
            salesPoints.add(new String[]{f[0], f[1], f[2], f[3]});
        } else {
            throw new IllegalArgumentException("unknown record kind " + kind);
        }
    }

    // ---------------------------------------------------------------- login (POST /token)

    /** null when granted, else {error, description}. */
    synchronized String[] login(String user, String password, String actcode) {
        Account a = accounts.get(user);
        if (a == null || !a.password.equals(password)) {
            return new String[]{"invalid_grant", "اسم المستخدم او كلمة المرور غير صحيحة"};
        }
        if (!a.activated) {
            if (actcode == null || !actcode.equals(a.actcode)) {
                return new String[]{"actrequest", "يجب تفعيل الجهاز برمز التفعيل المرسل اليكم"};
            }
            a.activated = true;
        }
        return null;
    }

    // ---------------------------------------------------------------- requests (POST /api/v1/Do)

    synchronized String handle(String accountNo, String request) {
        Account acc = accounts.get(accountNo);
        String[] f = request.split("\\|", -1);
        String op = f[0];
        if (acc == null) {
            return fail("E8888", "الحساب غير موجود");
        }
        if (op.equals("006") && f.length > 2 && f[1].equals("909")) {
            // the bills grid's report requests: 006|909|<51/53>|d1|d2|
            f = shift(f);
            op = "106";
        }
        if (op.equals("106") && f.length > 2 && f[1].isEmpty()) {
            // the bills grid's list request: 106||50|<code>
            f = shift(f);
        }
        switch (op) {
            case "61":
                return OK + "|" + money(acc.balance) + "|" + acc.name;
            case "314":
                return subscriberBalance(arg(f, 1));
            case "31":
                return topUp(acc, arg(f, 1), arg(f, 2), arg(f, 3));
            case "310":
                return packages(arg(f, 1));
            case "311":
                return packageRequest(arg(f, 1), arg(f, 2), arg(f, 3));
            case "510":
            case "520":
                return lineBalance(op.equals("520"), arg(f, 1));
            case "51":
            case "52":
                return payLine(acc, op, arg(f, 1), arg(f, 2));
            case "540":
            case "550":
                return billInquiry(op.equals("540") ? "electricity" : "water", arg(f, 1), arg(f, 3));
            case "54":
            case "55":
                return payBill(acc, op, arg(f, 1), arg(f, 2), arg(f, 3));
            case "21":
                return transfer(acc, arg(f, 1), arg(f, 2));
            case "71":
                return changePassword(acc, arg(f, 1), arg(f, 2));
            case "106":
                return query(acc, f);
            default:
                return fail("E4040", "عملية غير معروفة " + op);
        }
    }

    private String query(Account acc, String[] f) {
        String sub = arg(f, 1);
        switch (sub) {
            case "50":
                String list = amounts.get(arg(f, 2));
                return list == null ? fail("E4041", "لا توجد فئات للخدمة " + arg(f, 2)) : list + "||0|0|0";
            case "71":
                Subscriber s = subscribers.get(arg(f, 2));
                if (s == null) {
                    return fail("0002", "الرقم غير موجود");
                }
                return s.loan ? "0001|متسلف|0" : OK + "|غير متسلف|0";
            case "909":
                return arg(f, 2).equals("70") ? salesPoints(arg(f, 3)) : fail("E4040", "عملية غير معروفة 106|909|" + arg(f, 2));
            case "51":
            case "52":
            case "53":
                LocalDate from = day(arg(f, 2)), to = day(arg(f, 3));
                if (from == null || to == null) {
                    return html("<h3>يرجى ادخال تاريخ صحيح (سنة/شهر/يوم)</h3>");
                }
                return sub.equals("51") ? statement(acc, from, to) : sub.equals("52") ? totals(acc, from, to) : details(acc, from, to, null);
            case "54":
                return details(acc, null, null, arg(f, 2));
            default:
                return fail("E4040", "عملية غير معروفة 106|" + sub);
        }
    }

    // ---------------------------------------------------------------- Yemen Mobile

    private String subscriberBalance(String no) {
        Subscriber s = subscribers.get(no);
        return s == null ? fail("0002", "الرقم غير موجود") : OK + "|" + s.type + "|" + money(s.balance);
    }

    private String topUp(Account acc, String no, String amountText, String carrier) {
        Subscriber s = subscribers.get(no);
        double amount = amount(amountText);
        if (s == null) {
            return "0002| الرقم غير موجود|" + money(acc.balance);
        }
        if (amount <= 0) {
            return "0004| المبلغ غير صحيح|" + money(acc.balance);
        }
        if (acc.balance < amount) {
            return "0003| رصيدكم لا يكفي|" + money(acc.balance);
        }
        double credit = amount;
        if (s.loan && credit >= 119) {
            credit -= 119; // the loan fee is taken from the top-up
            s.loan = false;
        }
        s.balance += credit;
        Entry e = debit(acc, "31", "تسديد يمن موبايل " + no, no, amount);
        return OK + "|تم تسديد " + money(amount) + " للرقم " + no + " رقم العملية " + e.ref + "|" + money(acc.balance);
    }

    private String packages(String no) {
        Subscriber s = subscribers.get(no);
        StringBuilder sb = new StringBuilder(OK).append('|').append(s == null ? "0" : s.type).append('|').append(money(s == null ? 0 : s.balance));
        for (Pack p : packs.values()) {
            String flag = s != null && s.packages.contains(p.code) ? "0" : p.flag;
            sb.append('|').append(flag).append('#').append(p.name).append('#').append(p.code).append('#').append(money(p.price));
        }
        return sb.toString();
    }

    private String packageRequest(String no, String kind, String code) {
        Subscriber s = subscribers.get(no);
        Pack p = packs.get(code);
        if (s == null) {
            return "0002|(0002) |الرقم غير موجود";
        }
        if (p == null) {
            return "0005|(0005) |الباقة غير موجودة";
        }
        boolean added = s.packages.contains(code);
        if (kind.equals("3")) {
            if (!added) {
                return "0006|(0006) |الباقة غير مضافة لهذا الرقم";
            }
            s.packages.remove(code);
            return OK + "|تم الغاء " + p.name + "|" + money(s.balance);
        }
        if (!kind.equals("1") && !kind.equals("2")) {
            return "0004|(0004) |نوع الطلب غير صحيح";
        }
        if (kind.equals("1") && added) {
            return "0007|(0007) |الباقة مضافة مسبقا";
        }
        if (kind.equals("2") && !added) {
            return "0006|(0006) |الباقة غير مضافة لهذا الرقم";
        }
        if (s.balance < p.price) {
            return "0003|(0003) |رصيد المشترك لا يكفي لسعر الباقة " + money(p.price);
        }
        s.balance -= p.price;
        s.packages.add(code);
        return OK + "|تم " + (kind.equals("1") ? "اشتراك" : "تجديد") + " " + p.name + " رصيد المشترك " + money(s.balance) + "|" + money(s.balance);
    }

    // ---------------------------------------------------------------- landline, Hatifi, ADSL

    private String lineBalance(boolean adsl, String no) {
        Line l = lines.get(no);
        if (l == null || l.kind.equals("adsl") != adsl) {
            return fail("0002", "الرقم غير موجود");
        }
        if (adsl) {
            return OK + "|" + money(l.monthly) + "|" + money(l.balance) + "|" + l.expiry;
        }
        return OK + "|" + money(l.balance) + "|" + (l.kind.equals("hatifi") ? "هاتفي" : "ثابت");
    }

    private String payLine(Account acc, String op, String no, String amountText) {
        Line l = lines.get(no);
        double amount = amount(amountText);
        if (l == null || l.kind.equals("adsl") != op.equals("52")) {
            return "0002|0|الرقم غير موجود";
        }
        String refused = checkPayment(acc, op, no, amount);
        if (refused != null) {
            return refused;
        }
        l.balance += amount;
        if (l.kind.equals("adsl") && amount >= l.monthly && day(l.expiry) != null) {
            l.expiry = DAY.format(day(l.expiry).plusMonths(1));
        }
        String what = l.kind.equals("adsl") ? "تسديد انترنت ADSL " : l.kind.equals("hatifi") ? "تسديد هاتفي " : "تسديد ثابت ";
        Entry e = debit(acc, op, what + no, no, amount);
        return OK + "|تم التسديد رقم العملية " + e.ref + "|" + money(acc.balance);
    }

    // ---------------------------------------------------------------- water and electricity

    private String billInquiry(String kind, String no, String region) {
        Bill b = bills.get(kind + "#" + no);
        if (b == null || !(b.region.equals("*") || b.region.equals(region))) {
            return fail("0002", "رقم المشترك غير موجود");
        }
        return OK + "|" + money(b.due) + "|" + b.name;
    }

    private String payBill(Account acc, String op, String no, String amountText, String region) {
        Bill b = bills.get((op.equals("54") ? "electricity" : "water") + "#" + no);
        double amount = amount(amountText);
        if (b == null || !(b.region.equals("*") || b.region.equals(region))) {
            return "0002|0|رقم المشترك غير موجود في هذه المنطقة";
        }
        String refused = checkPayment(acc, op, no, amount);
        if (refused != null) {
            return refused;
        }
        b.due -= amount;
        Entry e = debit(acc, op, (op.equals("54") ? "تسديد فاتورة كهرباء " : "تسديد فاتورة مياه ") + no, no, amount);
        return OK + "|تم التسديد رقم العملية " + e.ref + "|" + money(acc.balance);
    }

    /** The checks every bill/line payment shares; null if it may go on (and then it is counted for today). */
    private String checkPayment(Account acc, String op, String no, double amount) {
        if (amount <= 0) {
            return "0004|0|المبلغ غير صحيح";
        }
        if (acc.balance < amount) {
            return "0003|0|رصيدكم لا يكفي لإجراء العملية";
        }
        if (!paidToday.add(op + "#" + no + "#" + LocalDate.now())) {
            return "5551|0|يسمح بالتسديد فقط لمرة واحدة يوميا";
        }
        return null;
    }

    // ---------------------------------------------------------------- transfer, password, sales points

    private String transfer(Account acc, String to, String amountText) {
        Account dest = accounts.get(to);
        double amount = amount(amountText);
        if (dest == null || dest == acc) {
            return "0002|الحساب غير موجود|" + money(acc.balance);
        }
        if (amount <= 0) {
            return "0004|المبلغ غير صحيح|" + money(acc.balance);
        }
        if (acc.balance < amount) {
            return "0003|رصيدكم لا يكفي|" + money(acc.balance);
        }
        Entry e = debit(acc, "21", "تحويل رصيد الى " + dest.no + " " + dest.name, dest.no, amount);
        dest.balance += amount;
        add(dest, "21", "تحويل رصيد من " + acc.no + " " + acc.name, acc.no, amount, e.ref);
        return OK + "|رقم العملية " + e.ref + "|" + money(acc.balance);
    }

    private String changePassword(Account acc, String a, String b) {
        // the app's order (old|new or new|old) is not settled: the field equal to the password is the old one
        String next = a.equals(acc.password) ? b : b.equals(acc.password) ? a : null;
        if (next == null || next.isEmpty()) {
            return fail("0008", "كلمة المرور الحالية غير صحيحة");
        }
        acc.password = next;
        return OK + "|تم تغيير كلمة المرور|0";
    }

    private String salesPoints(String q) {
        StringBuilder sb = new StringBuilder();
        for (String[] p : salesPoints) {
            if (q.isEmpty() || p[0].contains(q) || p[1].contains(q) || p[2].contains(q)) {
                sb.append(String.join("#", p)).append('|');
            }
        }
        return sb + "|0|0|0";
    }

    // ---------------------------------------------------------------- reports (HTML, no double quotes)

    private String statement(Account acc, LocalDate from, LocalDate to) {
        StringBuilder sb = new StringBuilder("<h3>كشف حساب ").append(esc(acc.name)).append(' ').append(acc.no).append("</h3>")
                .append("<p>من ").append(DAY.format(from)).append(" الى ").append(DAY.format(to)).append("</p>")
                .append("<table border=1 cellpadding=4 width=100%><tr><th>التاريخ</th><th>رقم العملية</th><th>البيان</th>")
                .append("<th>مدين</th><th>دائن</th><th>الرصيد</th></tr>");
        int n = 0;
        for (Entry e : entries(acc, from, to)) {
            n++;
            sb.append("<tr><td>").append(TIME.format(e.time)).append("</td><td>").append(e.ref).append("</td><td>").append(esc(e.text))
                    .append("</td><td>").append(e.amount < 0 ? money(-e.amount) : "").append("</td><td>")
                    .append(e.amount > 0 ? money(e.amount) : "").append("</td><td>").append(money(e.after)).append("</td></tr>");
        }
        sb.append("</table><p>عدد العمليات ").append(n).append("</p><p>الرصيد الحالي ").append(money(acc.balance)).append(" ريال</p>");
        return html(sb.toString());
    }

    private String totals(Account acc, LocalDate from, LocalDate to) {
        Map<String, double[]> sums = new LinkedHashMap<String, double[]>();
        for (Entry e : entries(acc, from, to)) {
            if (e.amount < 0) {
                double[] s = sums.computeIfAbsent(service(e.op), k -> new double[2]);
                s[0]++;
                s[1] -= e.amount;
            }
        }
        StringBuilder sb = new StringBuilder("<h3>اجمالي التسديدات ").append(acc.no).append("</h3><p>من ").append(DAY.format(from))
                .append(" الى ").append(DAY.format(to)).append("</p><table border=1 cellpadding=4 width=100%>")
                .append("<tr><th>الخدمة</th><th>عدد العمليات</th><th>الاجمالي</th></tr>");
        double count = 0, total = 0;
        for (Map.Entry<String, double[]> s : sums.entrySet()) {
            sb.append("<tr><td>").append(s.getKey()).append("</td><td>").append(money(s.getValue()[0])).append("</td><td>")
                    .append(money(s.getValue()[1])).append("</td></tr>");
            count += s.getValue()[0];
            total += s.getValue()[1];
        }
        sb.append("<tr><th>الاجمالي</th><th>").append(money(count)).append("</th><th>").append(money(total)).append("</th></tr></table>");
        return html(sb.toString());
    }

    private String details(Account acc, LocalDate from, LocalDate to, String number) {
        StringBuilder sb = new StringBuilder("<h3>").append(number == null ? "التسديدات التفصيلية" : "تسديدات الرقم " + esc(number))
                .append(' ').append(acc.no).append("</h3>");
        if (from != null) {
            sb.append("<p>من ").append(DAY.format(from)).append(" الى ").append(DAY.format(to)).append("</p>");
        }
        sb.append("<table border=1 cellpadding=4 width=100%><tr><th>التاريخ</th><th>رقم العملية</th><th>الخدمة</th>")
                .append("<th>الرقم</th><th>المبلغ</th></tr>");
        double total = 0;
        for (Entry e : entries(acc, from, to)) {
            if (e.amount < 0 && (number == null || number.equals(e.number))) {
                total -= e.amount;
                sb.append("<tr><td>").append(TIME.format(e.time)).append("</td><td>").append(e.ref).append("</td><td>").append(service(e.op))
                        .append("</td><td>").append(esc(e.number)).append("</td><td>").append(money(-e.amount)).append("</td></tr>");
            }
        }
        sb.append("</table><p>الاجمالي ").append(money(total)).append(" ريال</p>");
        return html(sb.toString());
    }

    private List<Entry> entries(Account acc, LocalDate from, LocalDate to) {
        List<Entry> list = new ArrayList<Entry>();
        for (Entry e : log) {
            LocalDate d = e.time.toLocalDate();
            if (e.account.equals(acc.no) && (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to))) {
                list.add(e);
            }
        }
        return list;
    }

    private static String service(String op) {
        switch (op) {
            case "31": return "يمن موبايل";
            case "51": return "ثابت وهاتفي";
            case "52": return "انترنت ADSL";
            case "54": return "كهرباء";
            case "55": return "مياه";
            default: return "تحويل رصيد";
        }
    }

    private static String html(String body) {
        return ("<html><head><meta charset=utf-8></head><body dir=rtl>" + body + "</body></html>").replace("\"", "'").replace("|", "/");
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ---------------------------------------------------------------- helpers

    private Entry debit(Account acc, String op, String text, String number, double amount) {
        acc.balance -= amount;
        return add(acc, op, text, number, -amount, nextRef++);
    }

    private Entry add(Account acc, String op, String text, String number, double amount, long ref) {
        Entry e = new Entry();
        e.ref = ref;
        e.time = LocalDateTime.now();
        e.account = acc.no;
        e.op = op;
        e.text = text;
        e.number = number;
        e.amount = amount;
        e.after = acc.balance;
        log.add(e);
        return e;
    }

    private static String[] shift(String[] f) {
        String[] g = new String[f.length - 1];
        g[0] = f[0];
        System.arraycopy(f, 2, g, 1, f.length - 2);
        return g;
    }

    private static String arg(String[] f, int i) {
        return i < f.length ? f[i].trim() : "";
    }

    private static double amount(String s) {
        try {
            double d = Double.parseDouble(s);
            return Double.isNaN(d) || Double.isInfinite(d) ? -1 : d;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static LocalDate day(String s) {
        try {
            return LocalDate.parse(s.trim().replace('-', '/'), DAY);
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String money(double d) {
        return d == Math.rint(d) && Math.abs(d) < 1e15 ? Long.toString((long) d) : java.math.BigDecimal.valueOf(d).toPlainString();
    }

    static String fail(String code, String message) {
        return code + "|" + message + "|" + message;
    }
}
