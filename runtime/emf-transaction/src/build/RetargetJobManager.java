import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

/**
 * Build step of the repackaged 2007 EMF transaction bundle: its classes call
 * Platform.getJobManager(), which the Eclipse 4.30 runtime no longer has. The same job manager is
 * Job.getJobManager(), with the same signature; this rewrites every such method reference to it by
 * adding a class entry for Job to the constant pool (existing entries keep their indexes, so the
 * code itself is untouched). Usage: java RetargetJobManager.java <classes-folder>
 */
public class RetargetJobManager {

	private static final String PLATFORM = "org/eclipse/core/runtime/Platform";
	private static final String JOB = "org/eclipse/core/runtime/jobs/Job";

	public static void main(String[] args) throws IOException {
		try (Stream<Path> files = Files.walk(Path.of(args[0]))) {
			for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
				byte[] patched = patch(Files.readAllBytes(file));
				if (patched != null) {
					Files.write(file, patched);
					System.out.println("retargeted Platform.getJobManager() in " + file);
				}
			}
		}
	}

	static byte[] patch(byte[] bytes) throws IOException {
		DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(bytes));
		// Skips the magic number and the minor and major versions, 4 + 2 + 2 bytes, to reach the
		// pool count.
		in.skipBytes(8);
		int count = in.readUnsignedShort();
		Object[] utf = new Object[count];
		int[][] entries = new int[count][];
		int[] offsets = new int[count];
		for (int i = 1; i < count; i++) {
			// Where entry i's tag byte sits, so its class index can be patched in the copy.
			offsets[i] = bytes.length - in.available();
			int tag = in.readUnsignedByte();
			switch (tag) {
			case 1 -> utf[i] = in.readUTF();
			case 7, 8, 16 -> entries[i] = new int[] { tag, in.readUnsignedShort() };
			case 3, 4 -> in.skipBytes(4);
			// Long and double entries take two pool slots, so the next index is skipped.
			case 5, 6 -> { in.skipBytes(8); i++; }
			case 9, 10, 11, 12, 18 -> entries[i] = new int[] { tag, in.readUnsignedShort(), in.readUnsignedShort() };
			case 15 -> in.skipBytes(3);
			default -> throw new IOException("unknown constant tag " + tag);
			}
		}
		int poolEnd = bytes.length - in.available();
		boolean changed = false;
		byte[] out = bytes.clone();
		for (int i = 1; i < count; i++) {
			// Only Methodref entries (tag 10) are retargeted; interface method refs (tag 11) stay
			// as they are.
			if (entries[i] == null || entries[i][0] != 10) {
				continue;
			}
			int[] owner = entries[entries[i][1]];
			int[] nameAndType = entries[entries[i][2]];
			if (PLATFORM.equals(utf[owner[1]]) && "getJobManager".equals(utf[nameAndType[1]])) {
				// the new class entry will sit at index count + 1
				out[offsets[i] + 1] = (byte) ((count + 1) >> 8);
				out[offsets[i] + 2] = (byte) (count + 1);
				changed = true;
			}
		}
		if (!changed) {
			return null;
		}
		ByteArrayOutputStream result = new ByteArrayOutputStream();
		DataOutputStream data = new DataOutputStream(result);
		data.write(out, 0, 8);
		// Two entries are appended: the Utf8 name at index count and the Class entry at count + 1.
		data.writeShort(count + 2);
		data.write(out, 10, poolEnd - 10);
		data.writeByte(1);
		data.writeUTF(JOB);
		data.writeByte(7);
		data.writeShort(count);
		data.write(out, poolEnd, out.length - poolEnd);
		return result.toByteArray();
	}
}
